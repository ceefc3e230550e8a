/*
 * Covers the lesson screens against the local server: the bought course with its lessons and
 * papers, class recordings, the live room and trial lessons. Screens open through open with string
 * extras, and rows are waited for by adapter position. The playing video is read from the
 * VideoView's shadow, and req parses the JSON of the last request. The one-argument useData
 * replaces all server data, unlike the inherited useData(method, reply), which changes one reply
 * over the sample data.
 */
package com.zalronix.zybuilder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalronix.zybuilder.BackendTest;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.utils.PrefsUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LessonScreensTest extends BackendTest {
    /**
     * Prefix of every video URL asserted here; lessons play VIDEO plus their id, for example
     * 9101.mp4.
     */
    private static final String VIDEO = "https://www.example.com/video/";

    private void useData(String json) throws Exception {
        server.stop();
        // The JSON becomes the whole data set, so no sample replies remain.
        server = new BackendServer(json).start();
        System.setProperty("zybuilder.server", server.url());
    }

    private static <T extends Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent();
        // Extras come in key and value pairs and are always strings; an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static AlreadyBugActivity openCourse() {
        AlreadyBugActivity activity = open(AlreadyBugActivity.class, "key_package_id", "2001", "key_paper_name", "一建精讲班建设工程经济");
        // Waits until rvView is in the hierarchy before any row is read.
        waitFor(() -> activity.findViewById(R.id.rvView) != null);
        return activity;
    }

    private static RecyclerView.ViewHolder row(Activity activity, int list, int position) {
        // Checks both, since the list can exist before its row at this adapter position is bound.
        waitFor(() -> activity.findViewById(list) != null
                && ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position) != null);
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position);
    }

    private static String playing(Activity activity) {
        // Null when no video URI was set.
        return shadowOf((VideoView) activity.findViewById(R.id.videoView)).getVideoURIString();
    }

    private JSONObject req() throws Exception {
        // req holds the request body as a JSON string; the method name is under "method".
        return new JSONObject(server.lastRequest().get("req"));
    }

    /** The first lesson plays; a tap switches the lesson, marks its row and saves the time the last one played. */
    @Test
    public void boughtCourseListsItsLessonsAndSwitchesOnATap() throws Exception {
        AlreadyBugActivity activity = openCourse();
        assertEquals("JianZaoApiYiJianCopy.JZSCourseV4.LuBoKeChengXiangQin", server.lastRequest().get("method"));
        assertEquals("2001", req().getString("PackageID"));
        assertEquals(VIDEO + "9101.mp4", playing(activity));
        assertEquals("一建精讲班建设工程经济", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());

        // Moves the main looper clock forward 300 seconds, the play time reported when the lesson
        // switches.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(300));
        row(activity, R.id.rvView, 1).itemView.performClick();
        assertEquals(VIDEO + "9102.mp4", playing(activity));
        assertEquals("第2讲 等值计算", ((TextView) activity.findViewById(R.id.tvPlaying)).getText().toString());
        TextView name = row(activity, R.id.rvView, 1).itemView.findViewById(R.id.tvLessonName);
        // The row's color changes after the tap, so the test waits for it.
        waitFor(() -> name.getCurrentTextColor() == ContextCompat.getColor(activity, R.color.colorAccent));
        assertEquals(ContextCompat.getColor(activity, R.color.colorAccent), name.getCurrentTextColor());

        waitFor(() -> server.lastRequest().get("method").endsWith("KeChengShiChengJiLuAdd"));
        // ShiChang carries the 300 seconds played from the clock advance.
        assertEquals(300, req().getJSONArray("LearnTime").getJSONObject(0).getInt("ShiChang"));
        ZYStudyReportActivity report = Robolectric.buildActivity(ZYStudyReportActivity.class).setup().get();
        waitFor(() -> report.tvStudyTime.length() > 0);
        // The report's minutes come from the server's sample reply.
        assertTrue(report.tvStudyTime.getText().toString().startsWith("今日学习 50 分钟 · 累计 1265 分钟"));
    }

    /** Time kept under PlayTime adds to the time the lesson played. */
    @Test
    public void keptPlayTimeAddsToThePlayedTime() throws Exception {
        AlreadyBugActivity activity = openCourse();
        // Stored before the switch: the 60 kept plus the 300 played gives the 360 sent.
        PrefsUtil.put(activity, "PlayTime", "{\"shichang\":\"60\"}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(300));
        row(activity, R.id.rvView, 1).itemView.performClick();
        waitFor(() -> server.lastRequest().get("method").endsWith("KeChengShiChengJiLuAdd"));
        assertEquals(360, req().getJSONArray("LearnTime").getJSONObject(0).getInt("ShiChang"));
        // The screen stays registered for the next test's lesson taps otherwise.
        EventBus.getDefault().unregister(activity);
    }

    /** An expired lesson toasts and the playing one goes on; an expired first lesson does not start. */
    @Test
    public void expiredLessonsDoNotPlay() throws Exception {
        // Lesson 1 has IsGuoQi "1" and lesson 2 has "0". As asserted, lesson 1 plays and the tap
        // on lesson 2 is the one refused.
        useData("{\"JianZaoApiYiJianCopy.JZSCourseV4.LuBoKeChengXiangQin\": {\"Result\": \"true\", \"Data\": ["
                + "{\"LessonId\": 1, \"LessonName\": \"a\", \"VideoUrl\": \"" + VIDEO + "1.mp4\", \"IsGuoQi\": \"1\"},"
                + "{\"LessonId\": 2, \"LessonName\": \"b\", \"VideoUrl\": \"" + VIDEO + "2.mp4\", \"IsGuoQi\": \"0\"}]}}");
        AlreadyBugActivity activity = openCourse();
        row(activity, R.id.rvView, 1).itemView.performClick();
        assertEquals("课程已过期", ShadowToast.getTextOfLatestToast());
        // The refused tap leaves the first lesson playing.
        assertEquals(VIDEO + "1.mp4", playing(activity));

        useData("{\"JianZaoApiYiJianCopy.JZSCourseV4.LuBoKeChengXiangQin\": {\"Result\": \"true\", \"Data\": ["
                + "{\"LessonId\": 2, \"LessonName\": \"b\", \"VideoUrl\": \"" + VIDEO + "2.mp4\", \"IsGuoQi\": \"0\"}]}}");
        // With only the "0" lesson, nothing is set on the VideoView.
        assertNull(playing(openCourse()));
    }

    /** The papers page lists the first lesson's papers; a tap opens the answering screen. */
    @Test
    public void lessonPapersOpenTheAnsweringScreen() throws Exception {
        AlreadyBugActivity activity = openCourse();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Waiting for row 1 of the papers page also means its request has been sent.
        row(activity, R.id.rvSubject, 1);
        // The papers are asked for by the first lesson's id, 9101, as a string.
        assertEquals("9101", req().getString("LessonId"));
        assertEquals("第2讲 随堂练习", ((TextView) row(activity, R.id.rvSubject, 1).itemView).getText().toString());

        row(activity, R.id.rvSubject, 0).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZYDatiActivity.class.getName(), started.getComponent().getClassName());
        // key_paper_id and key_lanmuid are ints; the paper's name is a string.
        assertEquals(5201, started.getIntExtra("key_paper_id", 0));
        assertEquals("第1讲 随堂练习", started.getStringExtra("key_paper_name"));
        assertEquals(18, started.getIntExtra("key_lanmuid", 0));
        String[] keys = {"key_paper_type", "key_mode", "key_kaoshi_moshi", "key_redo", "key_clear"};
        int[] values = {2, 2, 3, 1, 1};
        for (int i = 0; i < keys.length; i++) {
            // The key is the assertion message, so a failure names the extra.
            assertEquals(keys[i], values[i], started.getIntExtra(keys[i], 0));
        }
    }

    /** A lesson without an id has no papers to ask for: the papers page shows its empty state. */
    @Test
    public void papersWithoutALessonIdShowTheEmptyState() throws Exception {
        useData("{\"JianZaoApiYiJianCopy.JZSCourseV4.LuBoKeChengXiangQin\": {\"Result\": \"true\", \"Data\": ["
                + "{\"LessonName\": \"a\", \"VideoUrl\": \"" + VIDEO + "1.mp4\", \"IsGuoQi\": \"1\"}]}}");
        AlreadyBugActivity activity = openCourse();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Waits for the empty state instead of a list row.
        waitFor(() -> activity.findViewById(R.id.tvStatusEmpty) != null);
        assertEquals("暂无数据", ((TextView) activity.findViewById(R.id.tvStatusEmpty)).getText().toString());
        // The last request is still the lesson list, so no papers request was sent.
        assertEquals("JianZaoApiYiJianCopy.JZSCourseV4.LuBoKeChengXiangQin", server.lastRequest().get("method"));
    }

    /** The playback screen asks for one class type's recordings and plays a tapped one; with no extras it is empty. */
    @Test
    public void playbackListsAClassTypesRecordings() throws Exception {
        ZYPlayBackActivity activity = open(ZYPlayBackActivity.class, "subjectID", "18", "classTypeId", "1", "subj", "基础精讲", "key_directory_id", "4");
        // Waits for the second recording's row before reading the request.
        RecyclerView.ViewHolder second = row(activity, R.id.rvView, 1);
        JSONObject req = req();
        assertEquals("JianZaoApiYiJianCopy.JZSCourseV4.ZhiBoKeChengXiangQin", server.lastRequest().get("method"));
        // subjectID, classTypeId and key_directory_id reach the request as SubjectID, ClassType
        // and ExamID: 18, 1 and 4.
        assertEquals("18 1 4", req.getString("SubjectID") + " " + req.getString("ClassType") + " " + req.getString("ExamID"));
        second.itemView.performClick();
        assertEquals(VIDEO + "9102.mp4", playing(activity));

        ZYPlayBackActivity empty = open(ZYPlayBackActivity.class);
        // With no extras the screen shows its empty state and has no list at all.
        assertTrue(empty.findViewById(R.id.tvStatusEmpty).isShown());
        assertNull(empty.findViewById(R.id.rvView));
    }

    /**
     * Builds the live room from its extras only, and no server reply is asserted. The room text
     * holds the domain, number and password and ends with the 昵称： label.
     */
    @Test
    public void liveRoomShowsTheClassItJoins() {
        ZYSeeding2Activity activity = open(ZYSeeding2Activity.class, "ServiceType", "webcast", "Num", "88003101",
                "JoinPwd", "246810", "Domain", "live.example.com", "LiveClassName", "资金时间价值精讲");
        assertEquals("资金时间价值精讲", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        String room = ((TextView) activity.findViewById(R.id.tvLiveRoom)).getText().toString();
        assertTrue(room, room.contains("live.example.com") && room.contains("88003101") && room.contains("246810") && room.endsWith("昵称："));
    }

    /** A tapped trial lesson is counted, then plays; past the day's three the count is refused, toasts and plays nothing. */
    @Test
    public void freeAuditionsPlayACountedTrialLesson() throws Exception {
        ZYFreeAuditionsActivity activity = open(ZYFreeAuditionsActivity.class, "key_free_name", "经济基础");
        row(activity, R.id.rvFree, 0).itemView.performClick();
        // The test waits for playback instead of reading it at once; the count request for
        // LessonID 9101 is then the last one.
        waitFor(() -> playing(activity) != null);
        assertEquals(VIDEO + "9101.mp4", playing(activity));
        assertEquals("JianZaoApiYiJianCopy.JZSCourseV4.ShiTingCiShuAdd", server.lastRequest().get("method"));
        assertEquals(9101, req().getInt("LessonID"));

        // Covers taps two and three. Each wait compares by reference, so it ends once lastRequest
        // returns a different object from the one taken before the tap.
        for (int trial = 2; trial <= 3; trial++) {
            Map<String, String> before = server.lastRequest();
            row(activity, R.id.rvFree, 0).itemView.performClick();
            waitFor(() -> server.lastRequest() != before);
        }
        // A fresh screen with no extras makes the test's fourth tap.
        ZYFreeAuditionsActivity refused = open(ZYFreeAuditionsActivity.class);
        row(refused, R.id.rvFree, 0).itemView.performClick();
        waitFor(() -> "今日试听次数已用完".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("今日试听次数已用完", ShadowToast.getTextOfLatestToast());
        assertNull(playing(refused));
    }
}
