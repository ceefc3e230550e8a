/*
 * Exercises the home screen's tabs, startup dialogs, popup ads, rating prompt, refund notice, back
 * handling and question-bank tab. Most state is set up through preferences and UserSession before
 * start() builds the activity. Dialogs are found by searching a fragment manager for a
 * DialogFragment whose view holds a known id. Started screens are read one at a time from
 * Robolectric's queue of started intents. Two tests rebuild the test server with changed data and
 * point the app at it through the zybuilder.server system property.
 */
package com.zalronix.zybuilder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalronix.zybuilder.BackendTest;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.fragment.ZYQuestionsFragment;
import com.zalronix.zybuilder.httpbean.AlertGuangGaoBean;
import com.zalronix.zybuilder.sign.MySign;
import com.zalronix.zybuilder.utils.DateUtils;
import com.zalronix.zybuilder.utils.PrefsUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends BackendTest {

    /**
     * The planner card dialog, which holds iv_code, is taken as the sign that startup has settled,
     * so every test begins after it has appeared.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> dialog(activity, R.id.iv_code) != null);
        return activity;
    }

    /** The shown dialog fragment whose layout holds id, or null. */
    private static View dialog(Activity activity, int id) {
        return dialog(((MainActivity) activity).getSupportFragmentManager(), id);
    }

    /**
     * Only added DialogFragments that already have a view are searched. The first one whose layout
     * contains id wins, and its root view is returned rather than the view with that id.
     */
    private static View dialog(FragmentManager fm, int id) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(id) != null) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the next started
     * screen, or null once none are left.
     */
    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Four tabs; the course tab asks a logged-out user to log in. */
    @Test
    public void tabsAndTheCourseTabsLoginGate() {
        MainActivity activity = start();
        // Four pages, beginning on the first. The course tab (index 1) refuses while no AuthKey is
        // stored: it toasts, starts login and leaves the pager on 0.
        assertEquals(4, activity.homeViewPager.getAdapter().getCount());
        assertEquals(0, activity.homeViewPager.getCurrentItem());
        activity.findViewById(R.id.home_kecheng).performClick();
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginRegisterQuickActivity.class.getName(), started(activity));
        assertEquals(0, activity.homeViewPager.getCurrentItem());
        activity.findViewById(R.id.homeFound).performClick();
        assertEquals(2, activity.homeViewPager.getCurrentItem());
        activity.findViewById(R.id.home_wode).performClick();
        assertEquals(3, activity.homeViewPager.getCurrentItem());

        // A stored AuthKey is enough for the course tab to open page 1 on the next click.
        PrefsUtil.put(activity, "AuthKey", "ak");
        activity.findViewById(R.id.home_kecheng).performClick();
        assertEquals(1, activity.homeViewPager.getCurrentItem());
    }

    /** The agreement shows until accepted; accepting stores it, and the next start shows none. */
    @Test
    public void agreementIsAskedUntilAccepted() {
        MainActivity activity = start();
        // The agreement dialog is the one whose layout holds tv_dialog_tip.
        View agreement = dialog(activity, R.id.tv_dialog_tip);
        assertEquals("用户协议和隐私政策", ((TextView) agreement.findViewById(R.id.tv_dialog_title)).getText().toString());
        agreement.findViewById(R.id.tv_verification_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting stores isShowAgreement as true. The preference persists, so a second start()
        // in the same test shows no agreement dialog.
        assertEquals(true, PrefsUtil.get(activity, "isShowAgreement", false));
        assertNull(dialog(start(), R.id.tv_dialog_tip));
    }

    /** The popup ad shows once a day; its close counts; the planner card copies the WeChat id. */
    @Test
    public void popupAdAndPlannerCard() {
        MainActivity activity = start();
        // The popup ad is the dialog holding R.id.body. It arrives later than the planner card, so
        // it needs its own wait.
        waitFor(() -> dialog(activity, R.id.body) != null);
        dialog(activity, R.id.body).findViewById(R.id.close_iv).performClick();
        // The close count key is "AlertGuangGaoNum" plus the current user id. One close stores 1.
        assertEquals(1, PrefsUtil.get(activity, "AlertGuangGaoNum" + UserSession.getUserId(), 0));
        dialog(activity, R.id.iv_code).findViewById(R.id.planner_body).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("zybuilder_kefu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A second start on the same day finds no ad dialog.
        assertNull(dialog(start(), R.id.body));
    }

    /** The rating prompt comes once 20 opens are counted; its second choice opens feedback. */
    @Test
    public void ratingPromptOnTheTwentiethOpen() {
        // The open count is preset to 20 before the activity is built.
        UserSession.setOpenCount(20);
        MainActivity activity = start();
        // The prompt is raised by a window focus gain, which Robolectric does not deliver by
        // itself, so the test calls it directly.
        activity.onWindowFocusChanged(true);
        AlertDialog prompt = ratingPrompt();
        // Item position 1 is the second choice. It marks rating as done and starts feedback.
        prompt.getListView().performItemClick(null, 1, 1);
        assertTrue(UserSession.isRatingDone());
        assertEquals(ZYFeedBackActivity.class.getName(), started(activity));
    }

    /**
     * Returns the first AlertDialog among all dialogs shown so far, or null if there is none.
     */
    private static AlertDialog ratingPrompt() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    /** Each ad type and page parameter opens its screen; a mini-program asks for WeChat. */
    @Test
    public void popupAdOpensItsScreen() {
        // Today's date is stored under AlertGuangGao before start. Each ad below is then handed
        // straight to onDataResult.
        PrefsUtil.put(RuntimeEnvironment.getApplication(), "AlertGuangGao", DateUtils.getToday());
        MainActivity activity = start();
        // Each row holds AdType, PageParameters and the expected result. The result is a class
        // name, or a toast text when nothing is started. For example {"3", "8"} must open
        // ZYCouponActivity, and AdType "4" must start nothing and only toast.
        String[][] cases = {{"2", "1", ZYCourseDetailsActivity.class.getName()},
                {"3", "1", ZYYearTopicActivity.class.getName()}, {"3", "3", ModeRankActivity.class.getName()},
                {"3", "7", MySign.class.getName()}, {"3", "8", ZYCouponActivity.class.getName()},
                {"3", "10", ZYMessageCenterActivity.class.getName()}, {"4", "", "请先安装微信"}};
        for (String[] c : cases) {
            activity.onDataResult(new Gson().fromJson("{\"Data\":[{\"NewImage\":\"\",\"AdType\":\"" + c[0]
                    + "\",\"TargetId\":\"2001\",\"TableId\":\"811\",\"PageParameters\":\"" + c[1] + "\"}]}", AlertGuangGaoBean.class));
            shadowOf(Looper.getMainLooper()).idle();
            dialog(activity, R.id.body).findViewById(R.id.body).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // A null intent means no screen was started, so the latest toast text is compared
            // instead of a class name.
            assertEquals(c[2], intent == null ? ShadowToast.getTextOfLatestToast() : intent.getComponent().getClassName());
            // Closing each ad before the next case keeps dialog() from finding a stale ad view.
            dialog(activity, R.id.body).findViewById(R.id.close_iv).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // For AdType 2, TargetId "2001" arrives as the int extra packageId. PageParameters 10
            // opens the message center with msgType 3.
            if (c[0].equals("2")) {
                assertEquals(2001, intent.getIntExtra("packageId", 0));
            } else if (c[1].equals("10")) {
                assertEquals(3, intent.getIntExtra("msgType", 0));
            }
        }
    }

    /** Pending refunds ask to confirm; confirming opens one refund screen per order. */
    @Test
    public void pendingRefundsAskToConfirm() throws Exception {
        server.stop();
        // The server is rebuilt from the stock stub data with one extra entry that lists two
        // refundable orders.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        data.add("Order.OrderInfo.GetRefundSingleOrderIdsUsingPOST", JsonParser.parseString(
                "{\"Result\":\"true\",\"ResultData\":[{\"OrderId\":\"1\",\"SubOrderId\":\"S1\"},{\"OrderId\":\"2\",\"SubOrderId\":\"S2\"}]}"));
        server = new BackendServer(data.toString()).start();
        System.setProperty("zybuilder.server", server.url());
        PrefsUtil.put(RuntimeEnvironment.getApplication(), "AuthKey", "ak");
        PrefsUtil.put(RuntimeEnvironment.getApplication(), "UserGroupId", "100235");
        // With the agreement already accepted, the agreement dialog stays away, and a logged-in
        // user with a group id is what the refund check runs for.
        PrefsUtil.put(RuntimeEnvironment.getApplication(), "isShowAgreement", true);
        MainActivity activity = start();
        waitFor(() -> dialog(activity, R.id.tv_dialog_cancel) != null);
        View tip = dialog(activity, R.id.tv_dialog_cancel);
        assertEquals("退费信息确认", ((TextView) tip.findViewById(R.id.tv_dialog_title)).getText().toString());
        // Confirming starts one refund screen per order, all queued at once.
        tip.findViewById(R.id.tv_verification_sure).performClick();
        // A TreeSet sorts the order/sub-order pairs, so the order in which screens start does not
        // matter to the final string.
        java.util.Set<String> opened = new java.util.TreeSet<>();
        // The loop drains the queue of started intents until it returns null.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertEquals(OrderRefundMsgActivity.class.getName(), intent.getComponent().getClassName());
            opened.add(intent.getStringExtra("orderId") + "/" + intent.getStringExtra("orderIdSon"));
        }
        assertEquals("[1/S1, 2/S2]", opened.toString());
    }

    /** Logged in, the first back only warns; the second exits. */
    @Test
    public void doubleBackExitsWhenLoggedIn() {
        PrefsUtil.put(RuntimeEnvironment.getApplication(), "AuthKey", "ak");
        MainActivity activity = start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        // The first back is consumed (true), only toasts, and leaves the activity running. The
        // second back finishes it.
        assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    /** Question-bank tab: badge, the unfinished paper, the sign-in state, the more sheet behind login. */
    @Test
    public void questionBankTab() {
        MainActivity activity = start();
        // "android:switcher:<container id>:<position>" is the tag FragmentPagerAdapter gives its
        // page fragments, so this finds the question-bank page at position 0.
        ZYQuestionsFragment tab = (ZYQuestionsFragment) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.home_frame_layout + ":0");
        View root = tab.getView();
        // custom_cv becoming visible is taken as the sign that the tab's data has loaded.
        waitFor(() -> root.findViewById(R.id.custom_cv).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, root.findViewById(R.id.ivNotice).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_sign_undone).getVisibility());
        assertEquals("一建《建设工程经济》考点练习", ((TextView) root.findViewById(R.id.tv_home_contuine_content)).getText().toString());
        root.findViewById(R.id.tv_home_contuine_send).performClick();
        Intent quiz = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZYDatiActivity.class.getName(), quiz.getComponent().getClassName());
        // The unfinished paper resumes with its paper id 5001 and its spent time 5400 as int
        // extras.
        assertEquals(5001, quiz.getIntExtra("key_paper_id", 0));
        assertEquals(5400, quiz.getIntExtra("key_spendtime", 0));

        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.ivKeFu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ZYFuntalkActivity.class.getName(), started(activity));
        root.findViewById(R.id.ivMore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The more sheet is shown through the tab's child fragment manager, not the activity's, so
        // it is searched there.
        dialog(tab.getChildFragmentManager(), R.id.tvHomeStudyReport).findViewById(R.id.tvHomeStudyReport).performClick();
        // Logged out, the study report entry sends the user to login.
        assertEquals(LoginRegisterQuickActivity.class.getName(), started(activity));
        // Once an AuthKey is stored, the same sheet's collection entry opens the collection screen
        // with columnID 3.
        PrefsUtil.put(activity, "AuthKey", "ak");
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.ivMore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog(tab.getChildFragmentManager(), R.id.tvHomeCollect).findViewById(R.id.tvHomeCollect).performClick();
        Intent collect = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZYTestCollectionActivity.class.getName(), collect.getComponent().getClassName());
        assertEquals(3, collect.getIntExtra("columnID", 0));
    }
}
