/*
 * Drives the three paper entry screens for column 3: past papers, mock contests and smart papers.
 * Each screen lists papers from the server. A tap downloads the paper, puts it in PaperCache and
 * starts ZYDatiActivity with the paper id, type and mode. Past papers use type 2 and mode 1, a
 * signed-up contest type 3 and mode 2, a smart paper type 4, and a by-point paper type 1.
 */
package com.zalronix.zybuilder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.zybuilder.BackendTest;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.cache.PaperCache;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaperEntriesTest extends BackendTest {

    /** Opens the entry for column 3 and returns its row at position once the list is up. */
    private static View row(Activity activity, int position) {
        // childCount counts laid-out rows, so once it passes position the holder looked up below
        // exists.
        RecyclerView list = activity.findViewById(R.id.rv_message);
        waitFor(() -> list.getChildCount() > position);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // Clears the cached paper, so a paper found in the cache after a tap can only have come
        // from that tap.
        PaperCache.getInstance().setPaper(null);
        return Robolectric.buildActivity(screen, new Intent().putExtra("columnID", 3)).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private JSONObject req() throws Exception {
        return new JSONObject(server.lastRequest().get("req"));
    }

    /** The answering screen that the tap started, once the paper is downloaded and cached. */
    private static Intent started(Activity activity, View tapped, int paperId) {
        tapped.performClick();
        // A one-element array lets the lambda keep the intent. Each poll takes the next started
        // intent, which is consumed once returned.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        assertEquals(ZYDatiActivity.class.getName(), next[0].getComponent().getClassName());
        // The cache and the intent must name the same paper, so the screen opens the paper just
        // downloaded.
        assertEquals(paperId, PaperCache.getInstance().getPaper().getPaperId());
        assertEquals(paperId, next[0].getIntExtra("key_paper_id", 0));
        return next[0];
    }

    /** Past papers list the years' papers; a tap downloads that paper, with its own questions, and opens it for practice. */
    @Test
    public void pastPapersOpenAPaper() throws Exception {
        ZYYearTopicActivity activity = open(ZYYearTopicActivity.class);
        View first = row(activity, 0);
        // The list request carries the column id from the intent as EDirID.
        assertEquals(3, req().getInt("EDirID"));
        assertEquals("2023年 · 100 题 · 满分 160", text(first, R.id.tvInfo));
        Intent paper = started(activity, first, 5101);
        assertEquals(5101, req().getInt("PaperId"));
        // The first question's id shows the cache holds paper 5101's own questions.
        assertEquals(71011, PaperCache.getInstance().getPaper().getQuestions().get(0).getSbjId());
        assertEquals(2, paper.getIntExtra("key_paper_type", 0));
        assertEquals(1, paper.getIntExtra("key_kaoshi_moshi", 0));
        assertEquals("2023年一级建造师《建设工程经济》真题", paper.getStringExtra("key_paper_name"));
    }

    /** Mock contests: one not signed up for is signed up for and stays so, one signed up for opens as an exam, the rank opens. */
    @Test
    public void mockContestSignsUpOpensAndRanks() throws Exception {
        ZYDryCompetitionActivity activity = open(ZYDryCompetitionActivity.class);
        View second = row(activity, 1);
        assertEquals("报名", text(second, R.id.tvDelete));
        second.findViewById(R.id.tvDelete).performClick();
        waitFor(() -> "报名成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("6002", req().getString("PaperId"));
        assertEquals("参加", text(row(activity, 1), R.id.tvDelete));
        // A new contest screen reads the sign-up back from the server, so the change persists
        // beyond the screen that made it.
        assertEquals("参加", text(row(open(ZYDryCompetitionActivity.class), 1), R.id.tvDelete));

        // Row 0 was already signed up for, so its tap opens the paper instead of signing up.
        Intent exam = started(activity, row(activity, 0), 6001);
        assertEquals(6001, req().getInt("PaperId"));
        assertEquals(2, exam.getIntExtra("key_kaoshi_moshi", 0));
        assertEquals(3, exam.getIntExtra("key_paper_type", 0));

        activity.tvRank.performClick();
        Intent rank = shadowOf(activity).getNextStartedActivity();
        assertEquals(ModeRankActivity.class.getName(), rank.getComponent().getClassName());
        assertEquals(3, rank.getIntExtra("subject_id", 0));
    }

    /** A subject's smart paper is built and opened; by exam point through KaoDianZuJuan. */
    @Test
    public void smartPaperIsBuiltAndOpened() throws Exception {
        ZYIntelligentActivity activity = open(ZYIntelligentActivity.class);
        View first = row(activity, 0);
        assertEquals("建设工程经济", text(first, R.id.tvName));
        Intent paper = started(activity, first, 5002);
        assertEquals(4, paper.getIntExtra("key_paper_type", 0));
        assertEquals("建设工程经济", paper.getStringExtra("key_paper_name"));

        // The row's tvDelete button is the by-exam-point entry; it downloads paper 5001 and opens
        // it as type 1.
        Intent byPoint = started(activity, first.findViewById(R.id.tvDelete), 5001);
        assertEquals(1, byPoint.getIntExtra("key_paper_type", 0));
    }
}
