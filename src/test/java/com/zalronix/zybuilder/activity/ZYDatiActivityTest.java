/*
 * Drives the question screen end to end under Robolectric against the backend server, checking
 * what the screen shows and the JSON "req" that each action sends. Every test opens the screen
 * through open(), which adds the paper extras all tests share and waits until the progress label
 * fills or the screen closes. request() wraps a single action and waits for the request that
 * action sends. Answers, favourites and hand-ins are then read back through the data-layer APIs
 * and the history screen, so server-side state carries from one step to the next within a test.
 */
package com.zalronix.zybuilder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.zybuilder.BackendTest;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.api2.PaperCollectionServiceImpl;
import com.zalronix.zybuilder.api2.PaperQuestionApi;
import com.zalronix.zybuilder.api2.ProgressApi;
import com.zalronix.zybuilder.cache.PaperCache;
import com.zalronix.zybuilder.fragment.CollectionItemFragment;
import com.zalronix.zybuilder.httpbean.CollectAndErrorBean;
import com.zalronix.zybuilder.httpbean.ZYPaperQuestionListBean;
import com.zalronix.zybuilder.httpbean.ZYWeiWanChengBean;

import java.time.Duration;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ZYDatiActivityTest extends BackendTest {
    /**
     * Set by open(), or built directly in wrongQuestionsAndCachedPaper; the view helpers read from
     * it, so they only work after one of those has run.
     */
    private ZYDatiActivity activity;

    @Before
    public void noCachedPaper() {
        // The cache is a shared singleton, and wrongQuestionsAndCachedPaper leaves a paper in it.
        // Without this reset, the next test's open() would show that paper and send no load
        // request, and its request assertions would fail.
        PaperCache.getInstance().setPaper(null);
    }

    /** Opens the screen as the home pages do and waits for its first question. */
    private void open(Intent extras) {
        // putExtra returns the same intent, so the caller's extras (mode, time, answered count)
        // are merged with the fixed paper 5001, type 1, mode 2 and column 3. Column 3 is the one
        // that count(), getIncomplete and the history screen query later.
        Intent intent = extras.putExtra("key_paper_id", 5001).putExtra("key_paper_name", "考点练习")
                .putExtra("key_paper_type", 1).putExtra("key_mode", 2).putExtra("key_lanmuid", 3);
        activity = Robolectric.buildActivity(ZYDatiActivity.class, intent).setup().get();
        // Also waiting on isFinishing lets refusedPaperToastsAndCloses return from here, since a
        // refused paper closes the screen before any question is shown.
        waitFor(() -> text(R.id.tv_progress).length() > 0 || activity.isFinishing());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private View option(int index) {
        // Options are children of ll_options in letter order: index 0 answers "A", 1 "B", 2 "C".
        return ((ViewGroup) activity.findViewById(R.id.ll_options)).getChildAt(index);
    }

    /** Does the action and returns the req of the request it sends. */
    private JSONObject request(Runnable action, String method) throws Exception {
        // The map captured here is compared by reference, not by content. A new request is
        // therefore detected even when it carries the same fields as the previous one. If the
        // action sends several requests, only the last is checked.
        Map<String, String> before = server.lastRequest();
        action.run();
        waitFor(() -> server.lastRequest() != before);
        // Every question-bank call goes out under this method prefix; a wrong method fails here
        // before req is parsed.
        assertEquals("JianZaoApiYiJianCopy.JZSTiKuV4." + method, server.lastRequest().get("method"));
        return new JSONObject(server.lastRequest().get("req"));
    }

    /** A chapter paper in practice mode: each choice is checked with its analysis; next, previous and the answer card move. */
    @Test
    public void practiceChecksAnswersAndMoves() throws Exception {
        open(new Intent().putExtra("key_kaoshi_moshi", 1));
        // After open() the last request is the paper load, so its req carries the paper id and the
        // mode taken from key_kaoshi_moshi.
        JSONObject paper = new JSONObject(server.lastRequest().get("req"));
        assertEquals(5001, paper.getInt("PaperId"));
        assertEquals(1, paper.getInt("ZuoTiMoShi"));
        // The label is "current/total" followed by the current question's type name.
        assertEquals("1/2 单选题", text(R.id.tv_progress));
        assertEquals(4, ((ViewGroup) activity.findViewById(R.id.ll_options)).getChildCount());

        // In practice mode a single tap on a single-choice option submits it at once; no confirm
        // is needed.
        JSONObject answer = request(() -> option(0).performClick(), "SbjTiJiaoAnswer");
        assertTrue(option(0).isSelected());
        assertEquals("A", answer.getString("UserAnswer"));
        assertEquals("70001", answer.getString("SbjId"));
        // The verdict and analysis arrive after the answer reply, so the test waits for the result
        // view rather than reading it straight away.
        waitFor(() -> activity.findViewById(R.id.tv_result).isShown());
        assertEquals("回答错误，正确答案：B", text(R.id.tv_result));
        assertEquals("解析：F=100×(1+8%)²=116.64万元。", text(R.id.tv_analysis));
        // After the wrong answer, the error book (type 2) holds two questions for subject 18 in
        // the KaoDian group.
        assertEquals(2, count(2));
        Reply<ZYPaperQuestionListBean> wrong = new Reply<>();
        new PaperQuestionApi().loadFilteredPaperQuestions(3, 18, 0, 1, 1, 0, 1, "0", "1", wrong);
        // The wrong question 70001 now appears at position 1 of the filtered list read back from
        // the server.
        assertEquals(70001, wrong.await().getQuestions().get(1).getSbjId());
        option(1).performClick();
        // Once a single-choice answer has been checked, tapping another option changes nothing.
        assertFalse("a checked answer stays", option(1).isSelected());

        click(R.id.tv_next);
        assertEquals("2/2 多选题", text(R.id.tv_progress));
        option(2).performClick();
        option(0).performClick();
        // Multi-choice taps only toggle options. Tapping 2, 0, 1 still submits "ABC", because the
        // letters go in option order rather than tap order.
        option(1).performClick();
        assertTrue(option(0).isSelected() && option(2).isSelected());
        // Multi-choice answers are not checked until confirm is pressed.
        assertFalse(activity.findViewById(R.id.tv_result).isShown());
        assertEquals("ABC", request(() -> click(R.id.tv_confirm), "SbjTiJiaoAnswer").getString("UserAnswer"));
        waitFor(() -> activity.findViewById(R.id.tv_result).isShown());
        assertEquals("回答正确", text(R.id.tv_result));
        // Next on the last question stays put: the progress still reads 2/2.
        click(R.id.tv_next);
        assertEquals("2/2 多选题", text(R.id.tv_progress));
        click(R.id.tv_prev);
        assertEquals("1/2 单选题", text(R.id.tv_progress));

        click(R.id.tv_card);
        // The card alternates headings and grids: child 1 heads the single-choice grid at child 2,
        // and child 3 heads the multi-choice grid at child 4.
        ViewGroup card = activity.findViewById(R.id.ll_card);
        assertEquals("单选题", ((TextView) card.getChildAt(1)).getText().toString());
        assertEquals("多选题", ((TextView) card.getChildAt(3)).getText().toString());
        GridLayout multiple = (GridLayout) card.getChildAt(4);
        // A cell is selected when its question has an answer.
        assertTrue(multiple.getChildAt(0).isSelected());
        multiple.getChildAt(0).performClick();
        // Tapping a cell hides the card and jumps to that question.
        assertFalse(activity.findViewById(R.id.sv_card).isShown());
        assertEquals("2/2 多选题", text(R.id.tv_progress));
    }

    /** Subject 18's count in the KaoDian group of the collection (type 1) or the error book (2). */
    private static int count(int type) {
        Reply<CollectAndErrorBean> reply = new Reply<>();
        new PaperCollectionServiceImpl().getErrorOrCollectList(3, type, 0, reply);
        // group(…, 1) picks the KaoDian group, and its first entry is subject 18. All calls use
        // column 3, matching the column that open() passes.
        return CollectionItemFragment.group(reply.await(), 1).getList().get(0).getCount();
    }

    /** Favourite on and off counts in the collection; the error report; handing in scores the answers and puts the paper in the history. */
    @Test
    public void favouriteReportAndSubmit() throws Exception {
        open(new Intent().putExtra("key_kaoshi_moshi", 1));
        JSONObject favourite = request(() -> click(R.id.tv_collect), "ShiTiShouCang");
        assertEquals(70001, favourite.getInt("RelationId"));
        // FenLei and LanMuId come from the favourite type and the column 3 extra.
        assertEquals(1, favourite.getInt("FenLei"));
        assertEquals(3, favourite.getInt("LanMuId"));
        waitFor(() -> "已收藏".equals(text(R.id.tv_collect)));
        // Favouriting raises the collection count from 2 to 3, and removing the favourite brings
        // it back to 2.
        assertEquals(3, count(1));
        request(() -> click(R.id.tv_collect), "ShiTiShouCangDelete");
        waitFor(() -> "收藏".equals(text(R.id.tv_collect)));
        assertEquals(2, count(1));

        JSONObject report = request(() -> click(R.id.tv_error), "UpLoadTExamSubjectError");
        assertEquals(70001, report.getInt("SbjId"));
        waitFor(() -> "已提交纠错".equals(ShadowToast.getTextOfLatestToast()));

        // Choosing B in practice mode also sends its own answer request; the hand-in below is a
        // separate request.
        option(1).performClick();
        JSONObject upload = request(() -> click(R.id.tv_submit), "UpLoadExamAnswer");
        // IsBaoCun 0 marks a hand-in. Leaving the screen saves with 1 instead (see
        // unfinishedPaperResumesAndLeavingSavesIt).
        assertEquals(0, upload.getInt("IsBaoCun"));
        assertEquals(1, upload.getInt("YiZuoTiMuShu"));
        assertEquals("B", upload.getJSONArray("AnswerList").getJSONObject(0).getString("UserAnswer"));
        waitFor(() -> activity.findViewById(R.id.sv_card).isShown());
        assertEquals("得分 1 · 已答 1/2 题", text(R.id.tv_score));
        ViewGroup card = activity.findViewById(R.id.ll_card);
        // After hand-in the card shows the answered first question selected and the unanswered
        // second not.
        assertTrue(((ViewGroup) card.getChildAt(2)).getChildAt(0).isSelected());
        assertFalse(((ViewGroup) card.getChildAt(4)).getChildAt(0).isSelected());

        ZYHistoricalTestActivity history = Robolectric.buildActivity(ZYHistoricalTestActivity.class,
                new Intent().putExtra("columnID", 3)).setup().get();
        RecyclerView papers = history.findViewById(R.id.rv_message);
        // The history screen for column 3 lists three papers; the first one's info starts with
        // this paper's score.
        waitFor(() -> papers.getChildCount() == 3);
        assertTrue(((TextView) papers.getChildAt(0).findViewById(R.id.tvInfo)).getText().toString().startsWith("得分 1/3 · "));
    }

    /** An exam counts down from its limit without checking answers and hands itself in when the time is up. */
    @Test
    public void examHandsInWhenTimeIsUp() throws Exception {
        // Mode 2 is an exam; with key_tixing 1 the clock starts at one minute.
        open(new Intent().putExtra("key_kaoshi_moshi", 2).putExtra("key_tixing", 1));
        assertEquals("01:00", text(R.id.tv_time));
        option(0).performClick();
        // idleFor advances the paused main looper's clock, so the countdown ticks without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(text(R.id.tv_time).startsWith("00:3"));
        // Tapping an option in exam mode sends nothing: the last request is still the paper load.
        assertTrue(server.lastRequest().get("method").endsWith("GetExamPaperQuestionList"));
        // A further 31 seconds brings the total past the 60-second limit, which triggers the
        // automatic hand-in.
        JSONObject upload = request(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31)),
                "UpLoadExamAnswer");
        // The exam time sent is the full 60 seconds, and the mode is echoed as 2.
        assertEquals(60, upload.getInt("KaoShiTime"));
        assertEquals(2, upload.getInt("ZuoTiMoShi"));
        waitFor(() -> activity.findViewById(R.id.sv_card).isShown());
        assertEquals("得分 0 · 已答 1/2 题", text(R.id.tv_score));
    }

    /** The unfinished paper resumes with its time left and at its answered count; leaving it saves it as the unfinished paper. */
    @Test
    public void unfinishedPaperResumesAndLeavingSavesIt() throws Exception {
        open(new Intent().putExtra("key_kaoshi_moshi", 2).putExtra("key_tixing", 150)
                .putExtra("key_spendtime", 5400).putExtra("key_yizuoshiti", 1));
        // Resuming with 5400 seconds spent shows 90:00, and one answered question opens on the
        // second of two.
        assertEquals("90:00", text(R.id.tv_time));
        assertEquals("2/2 多选题", text(R.id.tv_progress));
        option(3).performClick();
        // Pressing back saves the paper with IsBaoCun 1 and closes the screen.
        JSONObject save = request(() -> activity.onBackPressed(), "UpLoadExamAnswer");
        assertEquals(1, save.getInt("IsBaoCun"));
        assertEquals(3600, save.getInt("KaoShiTime"));
        assertTrue(activity.isFinishing());
        Reply<ZYWeiWanChengBean> unfinished = new Reply<>();
        new ProgressApi().getIncomplete(3, unfinished);
        // The unfinished list reports the same answered count that the save sent.
        assertEquals(save.getInt("YiZuoTiMuShu"), unfinished.await().getData().get(0).getYiZuoTiMuShu());
        assertEquals("5400", unfinished.result.getData().get(0).getShengYuShiJian());
    }

    /** A paper the server refuses toasts its message and closes the screen. */
    @Test
    public void refusedPaperToastsAndCloses() throws Exception {
        // The server is replaced by one whose canned reply to the paper load is a failure with an
        // errMsg. The system property then points the client at the new URL.
        server.stop();
        server = new BackendServer("{\"JianZaoApiYiJianCopy.JZSTiKuV4.GetExamPaperQuestionList\":"
                + "{\"Result\":\"false\",\"errMsg\":\"试卷已下架\"}}").start();
        System.setProperty("zybuilder.server", server.url());
        open(new Intent().putExtra("key_kaoshi_moshi", 1));
        assertTrue(activity.isFinishing());
        assertEquals("试卷已下架", ShadowToast.getTextOfLatestToast());
    }

    /** A subject's wrong questions come by category with only errors; a cached paper opens without a request. */
    @Test
    public void wrongQuestionsAndCachedPaper() throws Exception {
        // An error-book intent: collect type 2, subject 18, paper type 3, column 4.
        Intent wrong = new Intent().putExtra("key_kaoshi_moshi", 1).putExtra("key_collect_type", 2)
                .putExtra("key_subject_id", 18).putExtra("key_paper_type", 3).putExtra("key_lanmuid", 4);
        // Loading starts during setup(), so building the activity itself is the action whose
        // request is awaited. The list request maps paper type 3 to CuoTiTypeId "3" and column 4
        // to EDirID.
        JSONObject req = request(() -> activity = Robolectric.buildActivity(ZYDatiActivity.class, wrong).setup().get(),
                "GetExamPaperQuestionLists");
        assertEquals(18, req.getInt("SubjectID"));
        assertEquals(4, req.getInt("EDirID"));
        assertEquals("3", req.getString("CuoTiTypeId"));
        assertEquals("0", req.getString("ShouCangTypeId"));
        assertEquals(1, req.getInt("OnlyError"));
        waitFor(() -> text(R.id.tv_progress).length() > 0);
        assertEquals("1/1 单选题", text(R.id.tv_progress));

        // The parsed paper has one judgement question. Because it is cached, open() shows it
        // without asking the server.
        PaperCache.getInstance().setPaper(com.zalronix.zybuilder.api.PaperParser.parse(
                "{\"PaperId\":5001,\"TimeLimit\":\"150\",\"Questions\":[{\"SbjId\":1,\"SbjTypeName\":\"判断题\",\"XuanXiang\":\"A.对|B.错\"}]}"));
        Map<String, String> before = server.lastRequest();
        open(new Intent().putExtra("key_kaoshi_moshi", 1));
        assertEquals("1/1 判断题", text(R.id.tv_progress));
        // The same map instance proves that no request was sent while opening.
        assertSame(before, server.lastRequest());
    }
}
