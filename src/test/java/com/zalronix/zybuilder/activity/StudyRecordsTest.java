/*
 * Drives the study-record screens against the test backend: the collection and the error book with
 * their category tabs, the wrong-question records, the history of papers taken, the study report
 * and the offline paper store. Taps go through click, which requires each one to start
 * ZYDatiActivity. answer then builds that screen from the intent to check that the first question
 * shows. Deletes change the server's state or the stored papers, so later steps and freshly opened
 * screens see what earlier steps left. serve replaces the whole server, so a test that calls it
 * gets only the replies it passes.
 */
package com.zalronix.zybuilder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalronix.zybuilder.BackendTest;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.api2.ErrorSubjectRequest;
import com.zalronix.zybuilder.cache.PaperCache;
import com.zalronix.zybuilder.flycotablayout.SlidingTabLayout;
import com.zalronix.zybuilder.httpbean.QuestionsBean;
import com.zalronix.zybuilder.httpbean.ZYErrorSubject;
import com.zalronix.zybuilder.service.PaperDataService;
import com.zalronix.zybuilder.utils.PrefsUtil;

import java.io.IOException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StudyRecordsTest extends BackendTest {

    private static <T extends Activity> T open(Class<T> screen, int columnId) {
        return Robolectric.buildActivity(screen, new Intent().putExtra("columnID", columnId)).setup().get();
    }

    /** Hands the server other data. */
    private void serve(String json) throws IOException {
        server.stop();
        server = new BackendServer(json).start();
        System.setProperty("zybuilder.server", server.url());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Clicks a view and returns the answering screen it started. */
    private static Intent click(Activity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Every tap used with this helper must open the answering screen; a tap that starts
        // nothing fails here on the null intent.
        assertEquals(ZYDatiActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first category page of a collection or error book, once its tabs are up. */
    private static View firstPage(ZYTestCollectionActivity activity) {
        SlidingTabLayout tabs = activity.findViewById(R.id.tabs);
        // Tab 3's title view exists only once four tabs are laid out. The fragment list stays
        // empty until the pager has added its first page.
        waitFor(() -> tabs.getTitleView(3) != null
                && !activity.getSupportFragmentManager().getFragments().isEmpty());
        return activity.getSupportFragmentManager().getFragments().get(0).getView();
    }

    /** Opens the answering screen as the tap asked and waits for its first question. */
    private static ZYDatiActivity answer(Intent intent) {
        ZYDatiActivity screen = Robolectric.buildActivity(ZYDatiActivity.class, intent).setup().get();
        // The progress text stays empty until the screen has loaded its first question.
        waitFor(() -> text(screen.getWindow().getDecorView(), R.id.tv_progress).length() > 0);
        return screen;
    }

    /** The collected questions by category with their counts; "all" and a subject open their questions, a subject only its own. */
    @Test
    public void collectionShowsCategoriesAndOpensQuestions() throws Exception {
        ZYTestCollectionActivity activity = open(ZYTestCollectionActivity.class, 4);
        View page = firstPage(activity);
        JSONObject req = new JSONObject(server.lastRequest().get("req"));
        // The collection request sends the column id 4 as ExamId.
        assertEquals(4, req.getInt("ExamId"));
        SlidingTabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals("考点(2)", tabs.getTitleView(0).getText().toString());
        assertEquals("智能(1)", tabs.getTitleView(3).getText().toString());
        assertEquals("2", text(page, R.id.tvAllCount));
        RecyclerView subjects = page.findViewById(R.id.rvCollect);
        assertEquals(1, subjects.getAdapter().getItemCount());
        assertEquals("2 道", text(row(subjects, 0), R.id.tvInfo));

        // "All" in the collection opens type 1 with subject 0 and redo 0, whereas the error book
        // below uses type 2 and redo 1.
        Intent all = click(activity, page.findViewById(R.id.rlAll));
        assertEquals(1, all.getIntExtra("key_collect_type", 0));
        assertEquals(0, all.getIntExtra("key_subject_id", -1));
        assertEquals(1, all.getIntExtra("key_paper_type", 0));
        assertEquals(4, all.getIntExtra("key_lanmuid", 0));
        assertEquals(0, all.getIntExtra("key_redo", -1));
        ((ViewPager) activity.findViewById(R.id.vp_collect)).setCurrentItem(1);
        // Running the looper after switching pages lets the pager create the second page's
        // fragment before it is looked up at index 1.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pastPapers = activity.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rvCollect);
        Intent subject = click(activity, row(pastPapers, 1));
        assertEquals(19, subject.getIntExtra("key_subject_id", 0));
        assertEquals("建设工程项目管理", subject.getStringExtra("key_paper_name"));
        // 1/1 shows the answering screen received only this subject's single question.
        View question = answer(subject).getWindow().getDecorView();
        assertEquals("1/1 单选题", text(question, R.id.tv_progress));
        assertEquals("双代号网络计划中，关键线路是指（  ）的线路。", text(question, R.id.tv_question));
    }

    /** A pull reloads the category; a category the reply leaves out shows 0 and the empty state. */
    @Test
    public void pullReloadsAndAMissingCategoryIsEmpty() throws Exception {
        ZYTestCollectionActivity activity = open(ZYTestCollectionActivity.class, 3);
        View page = firstPage(activity);
        // One collected question, of a past paper.
        serve("{\"JianZaoApiYiJianCopy.JZSTiKuV4.GetExamPaperQuestionList\":{\"PaperId\":1,\"SubjectId\":18,"
                + "\"TExamType\":2,\"Questions\":[{\"SbjId\":1,\"DaAn\":\"A\",\"ShouCangId\":9}]}}");
        // The replacement server has no reply for the category request, so the refreshed page must
        // show a count of 0 and the empty state.
        SmartRefreshLayout refresh = page.findViewById(R.id.mRefreshLayout);
        refresh.autoRefresh();
        // Refreshing ends only after the reply is handled, so waiting for it keeps the count from
        // being read mid-load.
        waitFor(() -> !refresh.isRefreshing());
        assertEquals("0", text(page, R.id.tvAllCount));
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.rvCollect)).getAdapter().getItemCount());
        assertTrue(page.findViewById(R.id.tvStatusEmpty).isShown());
    }

    /** The error book's categories, redoing wrong questions from a subject and from a record, deleting a record for good. */
    @Test
    public void errorBookRedoesAndDeletesRecords() throws Exception {
        ZYErrorSubjectActivity activity = open(ZYErrorSubjectActivity.class, 3);
        View page = firstPage(activity);
        SlidingTabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals("考点(1)", tabs.getTitleView(0).getText().toString());
        assertEquals("全部错题", text(page, R.id.tvAllTitle));
        // A subject row of the error book opens its wrong questions for redoing: type 2, redo 1,
        // subject 18.
        Intent subject = click(activity, row(page.findViewById(R.id.rvCollect), 0));
        assertEquals(2, subject.getIntExtra("key_collect_type", 0));
        assertEquals(1, subject.getIntExtra("key_redo", 0));
        assertEquals(18, subject.getIntExtra("key_subject_id", 0));

        RecyclerView records = activity.findViewById(R.id.rv_records);
        // Rows appear only after the records reply, so the test waits for all three before
        // tapping.
        waitFor(() -> records.getChildCount() == 3);
        assertEquals("错题 1 道 · 2024-06-22 12:00:00", text(row(records, 0), R.id.tvInfo));
        Intent redo = click(activity, row(records, 0));
        assertEquals(6001, redo.getIntExtra("key_paper_id", 0));
        assertEquals(1, redo.getIntExtra("key_redo", 0));
        assertEquals(2, redo.getIntExtra("key_collect_type", 0));
        assertEquals("1/1 单选题", text(answer(redo).getWindow().getDecorView(), R.id.tv_progress));

        // Deleting row 0 removes record 7703 from the MoKao table on the server.
        row(records, 0).findViewById(R.id.tvDelete).performClick();
        waitFor(() -> records.getAdapter().getItemCount() == 2);
        assertEquals("JianZaoApiYiJianCopy.JZSUserInfoV4.DeleteErrorRecord", server.lastRequest().get("method"));
        JSONObject req = new JSONObject(server.lastRequest().get("req"));
        assertEquals("7703", req.getString("RId"));
        assertEquals("MoKao", req.getString("TableName"));
        // A fresh read of the error records returns two, the first now 7702, so the delete
        // persists. left.result is read only after await has filled it.
        Reply<ZYErrorSubject> left = new Reply<>();
        new ErrorSubjectRequest().getErrorSubject(3, 0, 0, left);
        assertEquals(2, left.await().getData().size());
        assertEquals("7702", left.result.getData().get(0).getRId());
    }

    /** The papers taken with their scores; one reopens, one is deleted, and with none left the empty state shows, also when reopened. */
    @Test
    public void historyReopensAndDeletesPapers() throws Exception {
        ZYHistoricalTestActivity activity = open(ZYHistoricalTestActivity.class, 4);
        RecyclerView papers = activity.findViewById(R.id.rv_message);
        waitFor(() -> papers.getChildCount() == 2);
        // The history request carries the column id as Directory.
        assertEquals(4, new JSONObject(server.lastRequest().get("req")).getInt("Directory"));
        assertEquals("得分 120/160 · 2024-06-22 12:00:00", text(row(papers, 1), R.id.tvInfo));
        Intent reopen = click(activity, row(papers, 1));
        assertEquals(6001, reopen.getIntExtra("key_paper_id", 0));
        assertEquals(3, reopen.getIntExtra("key_paper_type", 0));
        assertEquals(2, reopen.getIntExtra("key_kaoshi_moshi", 0));
        assertEquals(4, reopen.getIntExtra("key_lanmuid", 0));

        row(papers, 0).findViewById(R.id.tvDelete).performClick();
        waitFor(() -> papers.getAdapter().getItemCount() == 1);
        assertEquals(5001, new JSONObject(server.lastRequest().get("req")).getInt("PaperId"));
        // Runs the looper so the list has rebound after the first delete before the new row 0 is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        row(papers, 0).findViewById(R.id.tvDelete).performClick();
        waitFor(() -> papers.getAdapter().getItemCount() == 0);
        assertTrue(activity.findViewById(R.id.tvStatusEmpty).isShown());
        // A fresh screen reads the now empty history from the server and shows its empty state
        // too.
        ZYHistoricalTestActivity reopened = open(ZYHistoricalTestActivity.class, 4);
        waitFor(() -> reopened.findViewById(R.id.tvStatusEmpty) != null);
        assertTrue(reopened.findViewById(R.id.tvStatusEmpty).isShown());
    }

    /** A delete the server refuses toasts its message and keeps the paper. */
    @Test
    public void refusedDeleteKeepsThePaper() throws Exception {
        // The replacement server knows only a one-paper record list and a refused delete.
        serve("{\"JianZaoApiYiJianCopy.JZSUserInfoV4.GetExamRecordList\":{\"Result\":\"true\","
                + "\"Data\":[{\"PaperId\":5001,\"PaperName\":\"P\"}]},"
                + "\"JianZaoApiYiJianCopy.JZSTiKuV4.DeleteAppPaper\":{\"Result\":\"false\",\"errMsg\":\"删除失败\"}}");
        ZYHistoricalTestActivity activity = open(ZYHistoricalTestActivity.class, 3);
        RecyclerView papers = activity.findViewById(R.id.rv_message);
        waitFor(() -> papers.getChildCount() == 1);
        row(papers, 0).findViewById(R.id.tvDelete).performClick();
        waitFor(() -> "删除失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("删除失败", ShadowToast.getTextOfLatestToast());
        // The refused delete leaves the row in the adapter.
        assertEquals(1, papers.getAdapter().getItemCount());
    }

    /** The study time, and the report page of the column last chosen on the question-bank tab. */
    @Test
    public void studyReportShowsTimeAndLoadsThePage() {
        // Stores column 4 as the question-bank column that the report screen reads.
        PrefsUtil.put(RuntimeEnvironment.getApplication(), "mColumnId", 4);
        ZYStudyReportActivity activity = Robolectric.buildActivity(ZYStudyReportActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.web_view);
        // Both the time text and the web page load asynchronously, so the test waits for both.
        waitFor(() -> activity.tvStudyTime.length() > 0 && shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("今日学习 45 分钟 · 累计 1260 分钟 · 连续 6 天", activity.tvStudyTime.getText().toString());
        assertEquals("https://www.example.com/report/study/200235.html", shadowOf(web).getLastLoadedUrl());
    }

    /** The stored papers; one opens offline, one is deleted, and with none left the empty state shows. */
    @Test
    public void cacheOpensAndDeletesStoredPapers() {
        // Paper 5001 with one question, 5002 with two, as the home pages store them.
        for (int question = 0; question < 3; question++) {
            // The third argument runs 1, 2, 1 through question % 2 + 1, so the two questions under
            // 5002 get 2 and 1.
            PaperDataService.saveQuestion(RuntimeEnvironment.getApplication(), new QuestionsBean(), question % 2 + 1, 1,
                    question == 0 ? 5001 : 5002, 0, 1, "", "0", "", "", "", "0", "0", "", "", null);
        }
        ZYCacheActivity activity = Robolectric.buildActivity(ZYCacheActivity.class).setup().get();
        RecyclerView papers = activity.findViewById(R.id.rv_message);
        // The store is read when the screen is created, so the count is checked without waiting
        // for the server.
        assertEquals(2, papers.getAdapter().getItemCount());
        assertEquals("试卷 5002", text(row(papers, 1), R.id.tvName));
        assertEquals("2 道", text(row(papers, 1), R.id.tvInfo));
        // Opening a stored paper fills PaperCache with its two questions and starts the answering
        // screen with key_mode 2.
        Intent open = click(activity, row(papers, 1));
        assertEquals(5002, open.getIntExtra("key_paper_id", 0));
        assertEquals(2, open.getIntExtra("key_mode", 0));
        assertEquals(3, open.getIntExtra("key_lanmuid", 0));
        assertEquals(2, PaperCache.getInstance().getPaper().getQuestions().size());

        row(papers, 0).findViewById(R.id.tvDelete).performClick();
        // The local delete updates the list at once, with no server round trip, and removes only
        // the questions stored for 5001.
        assertEquals(1, papers.getAdapter().getItemCount());
        assertTrue(!PaperDataService.hasPaper(activity, 5001, "0") && PaperDataService.hasPaper(activity, 5002, "0"));
        // Runs the looper so the first delete's rebinding is done before the remaining row is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        row(papers, 0).findViewById(R.id.tvDelete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With the last stored paper deleted, tvStatusEmpty must be shown.
        assertTrue(activity.findViewById(R.id.tvStatusEmpty).isShown());
    }
}
