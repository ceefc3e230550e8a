/*
 * Robolectric tests of the 我的 tab as MainActivity shows it, run with native graphics so that
 * avatar bitmaps can be measured and their pixels read. open() builds the main screen, clicks its
 * 我的 button and looks the tab up by the tag FragmentPagerAdapter gives position 3. logIn() writes
 * the AuthKey and UserGroupId preferences that the tests treat as logged in, and
 * controller.pause().resume() makes the tab show the new state. settle() waits for the server to
 * go quiet before a test sends its own requests, and rename() drives the name dialog.
 */
package com.zalronix.zybuilder.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalronix.zybuilder.BackendTest;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.activity.LoginRegisterQuickActivity;
import com.zalronix.zybuilder.activity.MainActivity;
import com.zalronix.zybuilder.activity.MyMsgCenterActivity;
import com.zalronix.zybuilder.activity.ZYAddressListActivity;
import com.zalronix.zybuilder.activity.ZYCouponActivity;
import com.zalronix.zybuilder.activity.ZYFeedBackActivity;
import com.zalronix.zybuilder.activity.ZYMyCurriculumActivity;
import com.zalronix.zybuilder.activity.ZYMyOrderActivity;
import com.zalronix.zybuilder.sign.MyInvite;
import com.zalronix.zybuilder.sign.MySign;
import com.zalronix.zybuilder.utils.PrefsUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/** The 我的 tab as the main screen shows it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyFragmentTest extends BackendTest {
    /**
     * Kept so a test can pause and resume the main screen, which the tests use to make the tab
     * reload the user's data.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    private View open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.findViewById(R.id.home_wode).performClick();
        // The tag is container id plus position 3; it is only looked up after the click has shown
        // that page.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.home_frame_layout + ":3").getView();
    }

    /** Runs the main looper until the stand-in has had no new request for half a second: the main screen's own loads are in. */
    private void settle() {
        // One-element arrays let the lambda keep state across polls. quiet counts polls in a row
        // that saw the same request object, and 50 such polls end the wait.
        Object[] last = {null};
        int[] quiet = {0};
        waitFor(() -> {
            Object now = server.lastRequest();
            quiet[0] = now == last[0] ? quiet[0] + 1 : 0;
            last[0] = now;
            return quiet[0] >= 50;
        });
    }

    private static void logIn() {
        PrefsUtil.put(RuntimeEnvironment.getApplication(), "AuthKey", "ak");
        PrefsUtil.put(RuntimeEnvironment.getApplication(), "UserGroupId", "100235");
    }

    private String started() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Gives null when nothing was started, so a test can tell no start apart from a start of
        // the wrong screen.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The width of the picture the avatar shows: the placeholder's until a picture is loaded, cropped to the 64dp view. */
    private static int width(ImageView avatar) {
        // Any drawable that is not a BitmapDrawable counts as width 0, so the wait for 64 keeps
        // polling until a real bitmap is set.
        return avatar.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() : 0;
    }

    private static int colour(ImageView avatar) {
        Bitmap picture = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        // Samples the centre pixel. The test image is a default TYPE_INT_RGB BufferedImage, which
        // is all black, so the centre reads Color.BLACK once it is shown.
        return picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
    }

    /** Logged out, the login entry; back logged in, the header with the user's name, phone and avatar. */
    @Test
    public void loginEntryThenTheUsersHeader() {
        View root = open();
        assertEquals(View.VISIBLE, root.findViewById(R.id.my_login).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.my_header).getVisibility());
        root.findViewById(R.id.my_login).performClick();
        assertEquals(LoginRegisterQuickActivity.class.getName(), started());

        logIn();
        // logIn() alone changes nothing on screen; pausing and resuming makes the tab read the new
        // login and load the user's info.
        controller.pause().resume();
        ImageView avatar = root.findViewById(R.id.my_avatar);
        waitFor(() -> width(avatar) == 64);
        assertEquals(View.GONE, root.findViewById(R.id.my_login).getVisibility());
        assertEquals("建造师学员", text(root, R.id.my_name));
        assertEquals("13800138000", text(root, R.id.my_phone));
        assertEquals(64, width(avatar));
    }

    /** Each row opens its screen; logged out, all but feedback open the login screen. */
    @Test
    public void rowsOpenTheirScreens() {
        // The arrays line up by index, and feedback is last at index 7, the one row that opens its
        // own screen while logged out.
        int[] rows = {R.id.my_order, R.id.my_coupon, R.id.my_course, R.id.my_msg, R.id.my_address,
                R.id.my_sign, R.id.my_invite, R.id.my_feedback};
        Class<?>[] screens = {ZYMyOrderActivity.class, ZYCouponActivity.class, ZYMyCurriculumActivity.class,
                MyMsgCenterActivity.class, ZYAddressListActivity.class, MySign.class, MyInvite.class, ZYFeedBackActivity.class};
        View root = open();
        for (int i = 0; i < rows.length; i++) {
            root.findViewById(rows[i]).performClick();
            assertEquals(i == 7 ? ZYFeedBackActivity.class.getName() : LoginRegisterQuickActivity.class.getName(), started());
        }
        // Logged in, the same clicks must open each row's own screen in array order.
        logIn();
        for (int i = 0; i < rows.length; i++) {
            root.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), started());
        }
    }

    /** The picked image goes as a multipart part, Base64-encoded; the main screen toasts the upload, and the tab shown again shows it. */
    @Test
    public void avatarUploadGoesAsMultipart() throws Exception {
        logIn();
        View root = open();
        settle();
        root.findViewById(R.id.my_avatar).performClick();
        // The avatar click starts a picker for result with ACTION_GET_CONTENT. The picked file is
        // handed back by calling onActivityResult directly with PICK_IMAGE.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // A 3×5 black PNG in a temp file stands as the picked image; its bytes, Base64 with
        // NO_WRAP, must equal the UImg part of the upload.
        File image = File.createTempFile("avatar", ".png");
        ImageIO.write(new BufferedImage(3, 5, BufferedImage.TYPE_INT_RGB), "png", image);
        MyFragment tab = (MyFragment) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.home_frame_layout + ":3");
        tab.onActivityResult(MyFragment.PICK_IMAGE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        waitFor(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("头像上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals("JianZaoApiYiJianCopy.JZSUserInfoV4.SaveUserHeadImage", server.lastRequest().get("method"));
        assertEquals(Base64.encodeToString(Files.readAllBytes(image.toPath()), Base64.NO_WRAP), server.lastRequest().get("UImg"));
        // After resume the tab must show the uploaded picture, seen as a black centre pixel.
        controller.pause().resume();
        ImageView avatar = root.findViewById(R.id.my_avatar);
        waitFor(() -> colour(avatar) == Color.BLACK);
        assertEquals(Color.BLACK, colour(avatar));
    }

    /** A name edit saves with the other fields as they stand, toasts 修改成功 and shows when the tab is shown again; a refused one toasts the server's message. */
    @Test
    public void nameEditSavesOrToastsTheRefusal() throws Exception {
        logIn();
        View root = open();
        // The name is awaited before settle() so the edit goes out with the profile already
        // loaded, sending XueLi 本科 and WorkNianXian 5 unchanged.
        waitFor(() -> text(root, R.id.my_name).length() > 0);
        settle();
        rename(root, "新学员");
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JSONObject req = new JSONObject(server.lastRequest().get("req"));
        assertEquals("新学员", req.getString("NickName"));
        assertEquals("本科", req.getString("XueLi"));
        assertEquals("5", req.getString("WorkNianXian"));
        controller.pause().resume();
        settle();
        assertEquals("新学员", text(root, R.id.my_name));

        // The next EditUserInfo answer is a refusal, and its errMsg must be toasted as given.
        useData("JianZaoApiYiJianCopy.JZSUserInfoV4.EditUserInfo", "{\"Result\":\"false\",\"errMsg\":\"昵称已被占用\"}");
        rename(root, "重名");
        waitFor(() -> "昵称已被占用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("昵称已被占用", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The dialog's androidx custom frame holds the EditText as its first child, and the positive
     * button sends the new name.
     */
    private static void rename(View root, String name) {
        root.findViewById(R.id.my_name).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = (EditText) ((android.view.ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        input.setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }
}
