/*
 * Runs as a single Robolectric test that boots the app against a local BackendServer and reports
 * one screen. The server starts once per class and its URL goes into zybuilder.server. launch
 * checks the application delegate and passes a screen class to show. show builds the intent from
 * system properties, starts the screen, optionally taps a view and follows the intent that tap
 * starts, then prints visible texts and writes a PNG, using idle, find and printTexts in that
 * order.
 */
package com.zalronix.zybuilder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalronix.zybuilder.golbal.ZYApplicationLike;

import backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app under Robolectric, its host here: the backend's stand-in on a free port (set as
 * zybuilder.server before the Application is created), then the manifest's Application and its
 * launcher activity, the main screen. -Dscreen names another screen to start: an activity, or a fragment,
 * which a plain host activity shows as visible to the user; -Dextra.Name=value adds a string extra, -Dextra.int.Name=1 an int one;
 * -Dclick=text taps the view showing that text on screen and shows the screen the tap starts, or the same screen when
 * it starts none (a main-screen tab, -Dclick=我的). The launcher lets the
 * main looper run while the replies arrive, prints the texts on screen (and the last toast) and saves a screenshot under
 * target/screens. Run by the README's start command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BackendServer().start();
        System.setProperty("zybuilder.server", server.url());
        System.out.println("The backend stand-in is at " + server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Fails early with a plain message when ZYApplicationLike.getInstance() is still null
        // after the Application exists.
        if (ZYApplicationLike.getInstance() == null) {
            throw new IllegalStateException("the application delegate did not start");
        }
        System.out.println("The app is up: " + app.getClass().getName() + " started "
                + ZYApplicationLike.getInstance().getClass().getName());
        String screen = System.getProperty("screen", "");
        // With no -Dscreen, the component of the package's launch intent is used, which is the
        // manifest's launcher activity.
        show(app, screen.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName()
                : screen);
    }

    private static void show(Application app, String screen) throws Exception {
        Class<?> type = Class.forName(screen);
        // Fragment classes are started inside FragmentHostActivity; any other class must be an
        // Activity, or asSubclass throws ClassCastException.
        Class<? extends Activity> activityType = Fragment.class.isAssignableFrom(type)
                ? FragmentHostActivity.class : type.asSubclass(Activity.class);
        // The FRAGMENT extra goes on every intent; in this code only FragmentHostActivity reads
        // it.
        Intent intent = new Intent(app, activityType).putExtra(FragmentHostActivity.FRAGMENT, screen);
        for (String name : System.getProperties().stringPropertyNames()) {
            // extra.int. is tested first because such names also start with extra.:
            // -Dextra.int.type=1 becomes the int extra "type" = 1, while -Dextra.type=1 gives the
            // string "1". A non-numeric value throws NumberFormatException.
            if (name.startsWith("extra.int.")) {
                intent.putExtra(name.substring("extra.int.".length()), Integer.parseInt(System.getProperty(name)));
            } else if (name.startsWith("extra.")) {
                intent.putExtra(name.substring("extra.".length()), System.getProperty(name));
            }
        }
        Activity activity = Robolectric.buildActivity(activityType, intent).setup().get();
        if (activity instanceof FragmentHostActivity) {
            // Shown to the user, as a pager tells its current page: the app's pages load then.
            ((FragmentHostActivity) activity).getSupportFragmentManager().findFragmentById(android.R.id.content).setUserVisibleHint(true);
        }
        idle();
        String click = System.getProperty("click", "");
        if (!click.isEmpty()) {
            // A tap on the view that shows this text (or its clickable parent), then the screen it starts.
            View target = find(activity.getWindow().getDecorView(), click);
            // Climbs from the matched TextView to its first clickable ancestor, since the label
            // itself may not be clickable, such as a text inside a clickable row.
            while (!target.isClickable()) {
                target = (View) target.getParent();
            }
            target.performClick();
            idle();
            // Returns the next intent the tapped screen started, or null for taps that stay on the
            // same screen; only that one intent is followed.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                type = Class.forName(next.getComponent().getClassName());
                activity = Robolectric.buildActivity(type.asSubclass(Activity.class), next).setup().get();
            }
            idle();
        }
        View decor = activity.getWindow().getDecorView();
        System.out.println("On screen (" + type.getSimpleName() + "):");
        printTexts(decor);
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
        }
        // The bitmap takes the decor's laid-out size, which follows the 360dp by 640dp window at
        // xhdpi's factor of 2, so 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Named after the class now shown, so a later run of the same screen overwrites the file.
        File file = new File("target/screens/" + type.getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /** Replies come from an I/O thread and images from Glide's: the main looper runs meanwhile. */
    private static void idle() throws InterruptedException {
        // Always runs 200 rounds of 10 ms, about two seconds, with no early exit. Each round
        // drains the main looper's due messages, so callbacks posted from other threads get to
        // run.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The view showing text on screen: views hidden or outside the window (another pager page) are left out. */
    private static View find(View view, String text) {
        // Returning null prunes the whole subtree: a hidden or off-window parent hides every child
        // from the search.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        // contentEquals needs the whole text to match, spanned or not; a label holding more than
        // the -Dclick value does not match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Searches depth-first in child order, so when a text appears twice the first view in
        // layout order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void printTexts(View view) {
        // Unlike find, this checks only the view's own visibility, so VISIBLE views on pager pages
        // outside the window are still printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof WebView) {
            // The WebView's shadow reports the URL last passed to loadUrl.
            System.out.println("  [page] " + shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
