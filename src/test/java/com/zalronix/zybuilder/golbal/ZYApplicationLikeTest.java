/*
 * Checks the application delegate against Robolectric's application. It tests three things: that
 * the manifest's ZYApplication starts the delegate, that the push click handler is installed only
 * once the isShowAgreement pref is true, and that a pushed URL opens in ZYWebViewActivity.
 * nextStart builds and starts a fresh delegate on the same Application, so prefs and the PushAgent
 * singleton carry over from one start to the next.
 */
package com.zalronix.zybuilder.golbal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.activity.ZYWebViewActivity;
import com.zalronix.zybuilder.utils.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZYApplicationLikeTest {

    /** What the next start of the app does: Tinker's loader creates the delegate and starts it. */
    private static ZYApplicationLike nextStart(Application app) {
        // The arguments follow Tinker's ApplicationLike constructor (flags, load-verify flag, two
        // start times, result intent), and all are left empty here.
        ZYApplicationLike like = new ZYApplicationLike(app, 0, false, 0, 0, null);
        like.onCreate();
        return like;
    }

    @Test
    public void manifestApplicationStartsTheDelegate() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(ZYApplication.class, app.getClass());
        assertNotNull(ZYApplicationLike.getInstance());
        assertEquals(app, ZYApplicationLike.getInstance().getApplication());
    }

    @Test
    public void sdksStartOnlyOnceTheAgreementIsAccepted() {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the handler first means the check below sees only what this start installs.
        PushAgent.getInstance(app).setNotificationClickHandler(null);
        nextStart(app);
        assertNull(PushAgent.getInstance(app).getNotificationClickHandler());

        PrefsUtil.put(app, "isShowAgreement", true);
        ZYApplicationLike like = nextStart(app);
        // Each start replaces the static instance.
        assertEquals(like, ZYApplicationLike.getInstance());
        assertNotNull(PushAgent.getInstance(app).getNotificationClickHandler());
    }

    @Test
    public void pushUrlOpensTheWebPage() {
        Application app = RuntimeEnvironment.getApplication();
        PrefsUtil.put(app, "isShowAgreement", true);
        nextStart(app);
        UMessage msg = new UMessage();
        // Robolectric's WebView only records the URL it is asked to load, so the address never has
        // to answer.
        msg.url = "http://127.0.0.1:1/notice.html";
        PushAgent.getInstance(app).getNotificationClickHandler().openUrl(app, msg);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ZYWebViewActivity.class.getName(), started.getComponent().getClassName());
        // The activity is built from the started intent so it receives that intent's extras.
        ZYWebViewActivity activity = Robolectric.buildActivity(ZYWebViewActivity.class, started).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals(msg.url, shadowOf(webView).getLastLoadedUrl());
    }
}
