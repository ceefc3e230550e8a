/*
 * Drives the my-courses screens against the test backend: the recorded and live tabs, the live
 * detail screen in its three time states, the playback list, and the empty or refused replies.
 * Each test builds an activity with Robolectric, waits until the asynchronous replies have filled
 * the views, taps a view and reads the intent it started. Booking a live changes server state that
 * a later course list reads back, so the steps inside a test must keep their order. The last test
 * swaps in its own server, and only screens built after that read its replies.
 */
package com.zalronix.zybuilder.activity;

import static com.zalronix.zybuilder.fragment.CourseFragmentTest.BOOK;
import static com.zalronix.zybuilder.fragment.CourseFragmentTest.MY_LIVES;
import static com.zalronix.zybuilder.fragment.CourseFragmentTest.live;
import static com.zalronix.zybuilder.fragment.CourseFragmentTest.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zalronix.zybuilder.BackendTest;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.httpbean.APIKeChengAllListBean;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MyCoursesTest extends BackendTest {

    /**
     * Performs the tap, runs the main looper so posted click handling finishes, then takes the
     * next started intent. The result is null when the tap starts no screen, as with the close
     * view below.
     */
    private static Intent click(Activity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Recorded and live tabs: a recorded course opens its lessons, a live its detail; the icon opens playback, "Course" closes. */
    @Test
    public void myCoursesShowRecordedAndLiveTabs() {
        ZYMyCurriculumActivity activity = Robolectric.buildActivity(ZYMyCurriculumActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.curriculum_tablayout);
        assertEquals("录播|直播", tabs.getTabAt(0).getText() + "|" + tabs.getTabAt(1).getText());
        RecyclerView recorded = activity.findViewById(R.id.rvCourse);
        RecyclerView lives = activity.findViewById(R.id.live_listview);
        // Both lists load asynchronously. Counts of two each mean both replies are bound before
        // view holders are looked up, since findViewHolderForAdapterPosition returns null for
        // positions that have no holder.
        waitFor(() -> recorded.getAdapter().getItemCount() == 2 && lives.getAdapter().getItemCount() == 2);

        Intent lessons = click(activity, recorded.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(AlreadyBugActivity.class.getName(), lessons.getComponent().getClassName());
        assertEquals("2001|建设工程经济", lessons.getStringExtra("key_package_id") + "|" + lessons.getStringExtra("key_paper_name"));

        // The second live is tapped, so the check shows its own bean, table id 3102, is passed
        // whole as a Serializable extra.
        Intent detail = click(activity, lives.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(ZYLiveDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3102", ((APIKeChengAllListBean) detail.getSerializableExtra("date")).getZhiBoTableId());

        Intent playback = click(activity, activity.findViewById(R.id.live_tioimage));
        assertEquals(ZYLivePlaybackActivity.class.getName(), playback.getComponent().getClassName());
        assertEquals("3", playback.getStringExtra("key_directory_id"));
        // The returned intent is ignored because closing starts nothing; finishing is checked
        // instead.
        click(activity, activity.findViewById(R.id.Course));
        assertTrue(activity.isFinishing());
    }

    /**
     * Builds a detail screen the way the course list does, with a live serialized into the "date"
     * extra. The start and end offsets are relative to the current time, as the three states below
     * show: 60..120 lies ahead, -30..30 spans now and -120..-60 is over.
     */
    private ZYLiveDetailActivity detail(int start, int end) throws Exception {
        APIKeChengAllListBean bean = new Gson().fromJson(live("3101", start, end, "0").toString(), APIKeChengAllListBean.class);
        Intent intent = new Intent().putExtra("date", bean);
        return Robolectric.buildActivity(ZYLiveDetailActivity.class, intent).setup().get();
    }

    /** The detail shows the intro lines and booked count; its button books (and the live stays booked), enters or shows the end. */
    @Test
    public void liveDetailButtonFollowsTheState() throws Exception {
        ZYLiveDetailActivity upcoming = detail(60, 120);
        assertEquals("7", upcoming.tvNum.getText().toString());
        assertEquals(2, upcoming.body.getAdapter().getItemCount());
        assertEquals("立即预约", upcoming.tvYuyue.getText().toString());
        click(upcoming, upcoming.tvYuyue);
        // The label changes only when the booking reply arrives, so the test waits for it before
        // reading the toast and the request.
        waitFor(() -> "已预约".contentEquals(upcoming.tvYuyue.getText()));
        assertEquals("已预约", upcoming.tvYuyue.getText().toString());
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        // The request carries the id and the "0" type that detail passed to live, so booking 3101
        // sends LiveClassId 3101 and TypeId 0.
        assertEquals("3101|0", new JSONObject(server.lastRequest().get("req")).get("LiveClassId") + "|"
                + new JSONObject(server.lastRequest().get("req")).get("TypeId"));
        // A fresh course list reads the booking back from the server: the first live's intent now
        // carries IsYuYue 1.
        ZYMyCurriculumActivity courses = Robolectric.buildActivity(ZYMyCurriculumActivity.class).setup().get();
        RecyclerView lives = courses.findViewById(R.id.live_listview);
        waitFor(() -> lives.getAdapter().getItemCount() == 2);
        Intent booked = click(courses, lives.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(1, ((APIKeChengAllListBean) booked.getSerializableExtra("date")).getIsYuYue());

        ZYLiveDetailActivity now = detail(-30, 30);
        assertEquals("直播中", now.tvYuyue.getText().toString());
        // The watching screen starts at once, while the watch record is sent afterwards, so the
        // test waits until that request is the last one the server saw.
        assertEquals(ZYSeeding2Activity.class.getName(), click(now, now.tvYuyue).getComponent().getClassName());
        waitFor(() -> "JianZaoApiYiJianCopy.JZSCourseV4.InsertZhiBoGuanKan".equals(server.lastRequest().get("method")));
        assertEquals("JianZaoApiYiJianCopy.JZSCourseV4.InsertZhiBoGuanKan", server.lastRequest().get("method"));

        ZYLiveDetailActivity ended = detail(-120, -60);
        assertEquals("已结束", ended.tvYuyue.getText().toString());
        assertEquals(ZYFreeAuditionsActivity.class.getName(), click(ended, ended.tvYuyue).getComponent().getClassName());
    }

    /** Playback groups the recordings by subject; a class type opens the playback screen with its four extras. */
    @Test
    public void playbackGroupsBySubjectAndOpensAClassType() {
        Intent intent = new Intent().putExtra("key_directory_id", "3");
        ZYLivePlaybackActivity activity = Robolectric.buildActivity(ZYLivePlaybackActivity.class, intent).setup().get();
        ExpandableListView list = activity.liveExListview;
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 2);
        assertEquals("JianZaoApiYiJianCopy.JZSCourseV4.MyKeChengZhiBoHuiFang", server.lastRequest().get("method"));
        // Flat positions count the group headers. Once group 0 is expanded, position 0 is its
        // header, 1 its first class type and 2 its second, which carries classTypeId 2 under
        // subject 18.
        list.expandGroup(0);
        list.performItemClick(null, 2, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZYPlayBackActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("18|2|真题解析|3", String.join("|", started.getStringExtra("subjectID"), started.getStringExtra("classTypeId"),
                started.getStringExtra("subj"), started.getStringExtra("key_directory_id")));
    }

    /** No live classes show the empty block; a refused playback list shows its own and the server's message. */
    @Test
    public void emptyAndRefusedListsShowTheirEmptyBlocks() throws Exception {
        // Stops the shared server and starts one whose live list has an empty Data array, whose
        // booking answers ok and whose playback list is refused with an errMsg.
        server.stop();
        server = new BackendServer(new JSONObject().put(MY_LIVES, ok().put("Data", new JSONArray())).put(BOOK, ok())
                .put("JianZaoApiYiJianCopy.JZSCourseV4.MyKeChengZhiBoHuiFang", new JSONObject().put("Result", "false").put("errMsg", "暂无权限"))
                .toString()).start();
        // Points the app at the new server's URL so screens built after this line send their
        // requests there.
        System.setProperty("zybuilder.server", server.url());
        ZYMyCurriculumActivity courses = Robolectric.buildActivity(ZYMyCurriculumActivity.class).setup().get();
        View empty = courses.findViewById(R.id.live_Course);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());

        // Built with no directory extra, so the refused reply alone has to show the empty block
        // and toast the server's message.
        ZYLivePlaybackActivity playback = Robolectric.buildActivity(ZYLivePlaybackActivity.class).setup().get();
        waitFor(() -> playback.noClassLinear.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, playback.noClassLinear.getVisibility());
        assertEquals("暂无权限", ShadowToast.getTextOfLatestToast());
    }
}
