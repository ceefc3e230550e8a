/*
 * Hosts CourseFragment in FragmentHostActivity and checks its pager pages: two exam pages of
 * recommendations, bought courses at index 2, bought lives at index 3, and the first-visit guide.
 * Each test stubs replies by method name through serve(). page() then builds the host, moves the
 * pager and idles the main looper so the page's load fires. tap() clicks a row and returns the
 * activity it started, or null when the row only toasts or sends a request. The live fixtures are
 * timed relative to now, so the same data is upcoming, live or ended whenever the test runs.
 */
package com.zalronix.zybuilder.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.zybuilder.BackendTest;
import com.zalronix.zybuilder.FragmentHostActivity;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.activity.AlreadyBugActivity;
import com.zalronix.zybuilder.activity.ZYCourseDetailsActivity;
import com.zalronix.zybuilder.activity.ZYFreeAuditionsActivity;
import com.zalronix.zybuilder.activity.ZYPlayBackActivity;
import com.zalronix.zybuilder.activity.ZYSeeding2Activity;
import com.zalronix.zybuilder.utils.PrefsUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;


@RunWith(RobolectricTestRunner.class)
public class CourseFragmentTest extends BackendTest {
    /**
     * Method names used as keys of the canned replies and to recognise requests.
     */
    public static final String RECOMMEND = "Common.KeCheng.GetShouYeTuiJianShop";
    public static final String BOOK = "JianZaoApiYiJianCopy.JZSCourseV4.InsertYuYue";
    public static final String MY_LIVES = "JianZaoApiYiJianCopy.JZSCourseV4.MyKeChengZhiBo";
    private FragmentHostActivity host;
    private CourseFragment course;

    /** A live session that starts and ends the given minutes from now. */
    public static JSONObject live(String id, int start, int end, String liveState) throws JSONException {
        // Each id is threaded into the name and Num: id "2" gives "直播2" and "882", which the
        // live-room extras are checked against.
        return new JSONObject().put("ZhiBoTableId", id).put("LiveClaaName", "直播" + id).put("StartTime", at(start))
                .put("EndTime", at(end)).put("LiveState", liveState).put("IsYuYue", 0).put("YuYuanCount", 7)
                .put("ZhiBoJianJieList", new JSONArray().put("第一讲").put("第二讲")).put("ServiceType", "webcast")
                .put("UserName", "学员").put("Num", "88" + id).put("Code", "2468").put("Domain", "live.example.com")
                .put("PackageId", 2001).put("PackageTypeName", "一建精讲班").put("SubjectName", "经济");
    }

    /** Upcoming, live now, ended, and upcoming with the given expired state. */
    public static JSONArray lives(String expiredState) throws JSONException {
        // Rows by minutes from now: 60 to 120 (upcoming), -30 to 30 (live), -120 to -60 (ended),
        // and 60 to 120 again with the given state. With "1" that fourth row toasts expiry; with
        // "0" it is only counted.
        return new JSONArray().put(live("1", 60, 120, "2")).put(live("2", -30, 30, "2"))
                .put(live("3", -120, -60, "2")).put(live("4", 60, 120, expiredState));
    }

    private static String at(int minutes) {
        // The long literal keeps the multiplication in long arithmetic: -120 minutes gives
        // -7,200,000 ms added to the current clock.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() + minutes * 60000L));
    }

    public static JSONObject ok() throws JSONException {
        // The success envelope; callers put ResultData or Data onto the returned object.
        return new JSONObject().put("Result", "true");
    }

    public void serve(JSONObject data) throws Exception {
        // The replies go to serveOver, and an AuthKey is stored in the app's preferences before
        // any page is built. Calling it again mid-test replaces the replies, as
        // boughtTabsShowTheirEmptyStatesAndServerErrors does.
        serveOver(data);
        PrefsUtil.put(RuntimeEnvironment.getApplication(), "AuthKey", "key");
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T page(int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra(FragmentHostActivity.FRAGMENT, CourseFragment.class.getName());
        // Each call builds a fresh host and reassigns course, so page() is called once per test;
        // later pages are reached through vpCourse.
        host = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        course = (CourseFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        course.vpCourse.setCurrentItem(index);
        // Idling runs the pending main-thread work, so the selected page and its neighbours attach
        // and start loading.
        shadowOf(Looper.getMainLooper()).idle();
        return pageAt(index);
    }

    /** The course tab's pages sit in the host's fragment manager, in order. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T pageAt(int index) {
        // The index counts only page fragments currently in the manager, excluding course itself,
        // so it matches the pager position only while the earlier pages are still attached.
        return (T) host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BaseFragment && f != course).toArray()[index];
    }

    private static int rows(RecyclerView list) {
        // Counts adapter items, which includes rows not laid out on screen.
        return list.getAdapter().getItemCount();
    }

    private Intent tap(RecyclerView list, int row) {
        // The row must already be laid out, or there is no view holder to click.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric returns null here when the click started no activity, and consumes the
        // intent it does return.
        return shadowOf(host).getNextStartedActivity();
    }

    /** A field of the bought courses' request: the pager's neighbouring pages send theirs at the same time. */
    private String req(String field) throws Exception {
        return new JSONObject(server.lastRequest("JianZaoApiYiJianCopy.JZSCourseV4.KeChengShouYeList").get("req")).get(field).toString();
    }

    /** Each exam page lists the lives and packages recommended for its exam; a package opens its details. */
    @Test
    public void examPagesListTheirRecommendationsAndAPackageOpensItsDetails() throws Exception {
        JSONObject pack = new JSONObject().put("PackageId", 2001).put("FangXiang", "一级建造师").put("PackageName", "精讲班")
                .put("Price", "1980").put("CourseHour", "120").put("ExistFlag", "0").put("BuyCount", 236);
        // The plain key answers the first exam page. The "?ExamId=4" key answers the second page's
        // request, which carries that exam id and gets the four lives.
        serve(new JSONObject().put(RECOMMEND, ok().put("ResultData", new JSONObject().put("MyZhiBo", new JSONArray())
                        .put("PackageList", new JSONArray().put(pack))))
                .put(RECOMMEND + "?ExamId=4", ok().put("ResultData", new JSONObject().put("MyZhiBo", lives("0"))
                        .put("PackageList", new JSONArray()))));
        CourseItemFragment second = page(1);
        // Moving to page 1 also leaves page 0 loaded, so the first page is read without selecting
        // it.
        waitFor(() -> rows(second.rvLive) == 4);
        CourseItemFragment first = pageAt(0);
        assertEquals(1, rows(first.rvCourse));
        assertEquals(0, rows(first.rvLive));
        TextView name = first.rvCourse.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvPackageName);
        // The package name shown is FangXiang followed by PackageName.
        assertEquals("一级建造师精讲班", name.getText().toString());

        Intent started = tap(first.rvCourse, 0);
        assertEquals(ZYCourseDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2001, started.getIntExtra("packageId", 0));
    }

    @Test
    public void nothingRecommendedShowsTheEmptyState() throws Exception {
        serve(new JSONObject().put(RECOMMEND, ok().put("ResultData", new JSONObject()
                .put("MyZhiBo", new JSONArray()).put("PackageList", new JSONArray()))));
        CourseItemFragment first = page(0);
        // Waits until the status view has inflated its empty layout, which only happens once the
        // empty reply is in.
        waitFor(() -> first.multipleStatusView.findViewById(R.id.tvStatusEmpty) != null);
        TextView empty = first.multipleStatusView.findViewById(R.id.tvStatusEmpty);
        assertEquals("暂无数据", empty.getText().toString());
    }

    /** Upcoming: booked, toasted and reloaded; live: the live room with its six extras; ended: the free auditions; expired: the expiry toast. */
    @Test
    public void aRecommendedLiveFollowsItsState() throws Exception {
        serve(new JSONObject().put(BOOK, ok()).put(RECOMMEND, ok().put("ResultData", new JSONObject()
                .put("MyZhiBo", lives("1")).put("PackageList", new JSONArray()))));
        RecyclerView list = ((CourseItemFragment) page(0)).rvLive;
        waitFor(() -> rows(list) == 4);

        // Tapping the upcoming row starts nothing; it books through BOOK instead.
        assertNull(tap(list, 0));
        waitFor(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        // After booking succeeds, the page reloads its recommendations, so the last request
        // becomes RECOMMEND again.
        waitFor(() -> RECOMMEND.equals(server.lastRequest().get("method")));
        assertEquals(RECOMMEND, server.lastRequest().get("method"));

        Intent room = tap(list, 1);
        assertEquals(ZYSeeding2Activity.class.getName(), room.getComponent().getClassName());
        // The six extras joined with "|": Num "882" and the class name come from live id "2".
        assertEquals("webcast|学员|882|2468|live.example.com|直播2", String.join("|", room.getStringExtra("ServiceType"),
                room.getStringExtra("NickName"), room.getStringExtra("Num"), room.getStringExtra("JoinPwd"),
                room.getStringExtra("Domain"), room.getStringExtra("LiveClassName")));

        // The ended row opens the free auditions; the expired fourth row only toasts.
        assertEquals(ZYFreeAuditionsActivity.class.getName(), tap(list, 2).getComponent().getClassName());
        assertNull(tap(list, 3));
        assertEquals("课程已过期", ShadowToast.getTextOfLatestToast());
    }

    /** A bought course opens its lessons, unless it has expired. */
    @Test
    public void boughtCoursesOpenTheirLessonsOrToastExpiry() throws Exception {
        // Both courses start and end now; state "1" opens the lessons and state "0" toasts expiry.
        JSONArray courses = new JSONArray().put(live("1", 0, 0, "1")).put(live("2", 0, 0, "0"));
        serve(new JSONObject().put("JianZaoApiYiJianCopy.JZSCourseV4.KeChengShouYeList",
                ok().put("Data", new JSONObject().put("API_KeChengAllList", courses))));
        RecyclerView list = ((CourseItemBuyCourseFragment) page(2)).rvCourse;
        waitFor(() -> rows(list) == 2);
        // The bought courses request asks for exam 3, index 1 and site 10.
        assertEquals("3|1|10", req("ExamID") + "|" + req("PackageIndex") + "|" + req("PackageSite"));

        Intent started = tap(list, 0);
        assertEquals(AlreadyBugActivity.class.getName(), started.getComponent().getClassName());
        // The int PackageId 2001 is passed on as the string "2001", and the paper name joins
        // PackageTypeName and SubjectName.
        assertEquals("2001", started.getStringExtra("key_package_id"));
        assertEquals("一建精讲班经济", started.getStringExtra("key_paper_name"));
        assertNull(tap(list, 1));
        assertEquals("直播已过期", ShadowToast.getTextOfLatestToast());
    }

    /** Upcoming: booked, toasted and reloaded; live: the live room; ended: the playback; expired: the expiry toast. */
    @Test
    public void aBoughtLiveFollowsItsState() throws Exception {
        // Unlike the recommendations, this reply's Data is the lives array itself.
        serve(new JSONObject().put(MY_LIVES, ok().put("Data", lives("1"))));
        RecyclerView list = ((CourseItemBuyLiveFragment) page(3)).rvCourse;
        waitFor(() -> rows(list) == 4);

        assertNull(tap(list, 0));
        waitFor(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> MY_LIVES.equals(server.lastRequest().get("method")));
        assertEquals(MY_LIVES, server.lastRequest().get("method"));
        assertEquals(ZYSeeding2Activity.class.getName(), tap(list, 1).getComponent().getClassName());
        // Here the ended row opens the playback, where a recommended one opens the free auditions.
        assertEquals(ZYPlayBackActivity.class.getName(), tap(list, 2).getComponent().getClassName());
        assertNull(tap(list, 3));
        assertEquals("课程已过期", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void boughtTabsShowTheirEmptyStatesAndServerErrors() throws Exception {
        serve(new JSONObject().put(MY_LIVES, ok().put("Data", new JSONArray()))
                .put("JianZaoApiYiJianCopy.JZSCourseV4.KeChengShouYeList",
                        ok().put("Data", new JSONObject().put("API_KeChengAllList", new JSONArray()))));
        CourseItemBuyCourseFragment courses = page(2);
        waitFor(() -> courses.multipleStatusView.findViewById(R.id.tvStatusEmpty) != null);
        assertEquals("没有购买课程，请前往选课", ((TextView) courses.multipleStatusView.findViewById(R.id.tvStatusEmpty)).getText().toString());
        // The pager is moved directly rather than through page(), so the same host and course stay
        // in use.
        course.vpCourse.setCurrentItem(3);
        CourseItemBuyLiveFragment lives = pageAt(3);
        waitFor(() -> lives.multipleStatusView.findViewById(R.id.tvStatusEmpty) != null);
        assertEquals("暂无直播课", ((TextView) lives.multipleStatusView.findViewById(R.id.tvStatusEmpty)).getText().toString());

        // The replies are swapped for a failure; the pull-to-refresh reload then toasts its
        // errMsg.
        serve(new JSONObject().put(MY_LIVES, new JSONObject().put("Result", "false").put("errMsg", "登录已过期")));
        lives.smartRefreshLayout.autoRefresh();
        waitFor(() -> "登录已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("登录已过期", ShadowToast.getTextOfLatestToast());
    }

    /** The guide points at the two bought tabs, page by page, until it has been seen once. */
    @Test
    public void theGuideShowsUntilSeenOnce() {
        page(0);
        ViewGroup content = host.findViewById(android.R.id.content);
        // The child count taken before the guide is shown; the guide is added after the existing
        // screens.
        int screens = content.getChildCount();
        // Becoming visible adds the guide overlay as an extra child of the content view.
        course.setUserVisibleHint(true);
        ViewGroup guide = (ViewGroup) content.getChildAt(screens);
        assertEquals("买过的课程在这里", ((TextView) guide.getChildAt(0)).getText().toString());
        // Each tap on the guide moves to the next message, and the tap after the last one removes
        // it.
        guide.performClick();
        assertEquals("买过的直播在这里", ((TextView) guide.getChildAt(0)).getText().toString());
        guide.performClick();
        assertEquals(screens, content.getChildCount());
        // Loading again after the guide has been seen does not add it back.
        course.lazyLoad(true);
        assertEquals(screens, content.getChildCount());
    }
}
