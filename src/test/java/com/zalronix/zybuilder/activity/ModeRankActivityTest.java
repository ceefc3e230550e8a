/*
 * Opens the mock-exam rank screen for a subject id and checks what it shows from the test server:
 * the summary figures, the paper list, the site ranking tab, the banner and the share flow. The
 * helpers read text by view id and take row views by adapter position. Where a test needs a
 * different reply, it changes one method's data with useData and opens a new screen, leaving the
 * already open one untouched.
 */
package com.zalronix.zybuilder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.Banner;
import com.zalronix.zybuilder.BackendTest;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.customview.nicedialog.NiceDialog;
import com.zalronix.zybuilder.customview.share.ShareDialog;
import com.zalronix.zybuilder.flycotablayout.SlidingTabLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;


/** The mock-exam rank screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModeRankActivityTest extends BackendTest {

    /**
     * allowClicks runs before every build. The subject id goes in as the int extra "subject_id",
     * so open(4) and open(3) select different data.
     */
    private ModeRankActivity open(int subjectId) throws Exception {
        allowClicks();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModeRankActivity.class);
        return Robolectric.buildActivity(ModeRankActivity.class, intent.putExtra("subject_id", subjectId)).setup().get();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers first
     * wait until the list has its children.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void myRankShowsItsFiguresAndPapersAndTheTabSwitchesToTheSitesRanking() throws Exception {
        ModeRankActivity activity = open(4);
        RecyclerView papers = activity.findViewById(R.id.rvMyRank);
        // The screen loads asynchronously. Two laid-out papers mean both the summary and the list
        // have arrived.
        waitFor(() -> papers.getChildCount() == 2);
        View root = activity.getWindow().getDecorView();
        assertEquals("参加模考：3次", text(root, R.id.tvAllCount));
        assertEquals("总用时：1286分钟", text(root, R.id.tvAllTime));
        assertEquals("最好成绩：NO.12", text(root, R.id.tvBestResult));
        assertEquals("击败了全站78%的考生", text(root, R.id.tvBeatAll));
        assertEquals("2024一建《建设工程法规》第一次模考大赛", text(row(papers, 1), R.id.tvName));
        assertEquals("排名：NO.35", text(row(papers, 1), R.id.tvInfo));

        ((SlidingTabLayout) activity.findViewById(R.id.slTab)).getTitleView(1).performClick();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vpMode)).getCurrentItem());
        // The second page fragment's root view is the RecyclerView itself.
        RecyclerView site = (RecyclerView) activity.getSupportFragmentManager().getFragments().get(1).getView();
        waitFor(() -> site.getChildCount() == 2);
        // The ranking request names MoKaoOrderALL and sends the subject id as the string EDirID
        // "4".
        assertEquals("JianZaoApiYiJianCopy.JZSTiKuV4.MoKaoOrderALL", server.lastRequest().get("method"));
        assertEquals("4", new JSONObject(server.lastRequest().get("req")).getString("EDirID"));
        // A row shows the rank and name joined by two spaces, with the score as its info.
        assertEquals("NO.1  建工小王", text(row(site, 0), R.id.tvName));
        assertEquals("152分", text(row(site, 0), R.id.tvInfo));
    }

    @Test
    public void theBannerOpensItsLinkOrHidesWithNoImages() throws Exception {
        ModeRankActivity activity = open(3);
        // The banner's first child is its ViewPager, and the pager's adapter is set only once the
        // images have arrived.
        ViewPager pages = (ViewPager) ((Banner) activity.findViewById(R.id.banner)).getChildAt(0);
        waitFor(() -> pages.getAdapter() != null);
        assertEquals(2, pages.getAdapter().getCount());
        // Clicking the second page opens the web screen with that banner's title and url as
        // extras.
        pages.getChildAt(1).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZYWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("二建真题免费练", web.getStringExtra("title"));
        assertEquals("https://www.example.com/activity/banner2.html", web.getStringExtra("url"));

        // Once GetZiXunLunBo replies with an empty Data list, a newly opened screen hides the
        // banner.
        useData("JianZaoApiYiJianCopy.JZSUserInfoV4.GetZiXunLunBo", "{\"Result\": \"true\", \"Data\": []}");
        View banner = open(3).findViewById(R.id.banner);
        waitFor(() -> banner.getVisibility() == View.GONE);
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void theShareCardSharesItsSnapshotAndAFailedReplyToasts() throws Exception {
        ModeRankActivity activity = open(3);
        activity.findViewById(R.id.tvShare).performClick();
        // The share card is a NiceDialog added to the activity's fragments after the share reply
        // comes back.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NiceDialog));
        NiceDialog card = (NiceDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NiceDialog).findFirst().get();
        View view = card.getView();
        // The card repeats the best rank and the beat percentage, and shows an accuracy of 86%.
        assertEquals("排名：NO.12", text(view, R.id.tvRank));
        assertEquals("击败了全站78%的考生", text(view, R.id.tvBeat));
        assertEquals("86%", text(view, R.id.tvZhengQueLv));

        view.findViewById(R.id.tvShare).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        Dialog targets = ShadowDialog.getLatestDialog();
        // The share targets are the children of the dialog content view's first child: four of
        // them.
        ViewGroup list = (ViewGroup) ((ViewGroup) targets.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(4, list.getChildCount());
        // The picture goes to the media store, whose file this host can't close; a plain stream takes it.
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(Uri.parse("content://media/external/images/media/1"), image);
        // Choosing the third target closes both the target dialog and the card. It then starts a
        // chooser titled with that target's name, whose inner intent carries the image as
        // EXTRA_STREAM.
        list.getChildAt(2).performClick();
        waitFor(() -> !targets.isShowing());
        assertFalse(card.isAdded());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("微信", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(shared.getParcelableExtra(Intent.EXTRA_STREAM));
        // Bytes written to the registered stream show the snapshot was actually encoded.
        assertTrue(image.size() > 0);

        // With a failed Share reply, the new screen toasts an error and never adds the card.
        useData("JianZaoApiYiJianCopy.JZSTiKuV4.Share", "{\"Result\": \"false\", \"errMsg\": \"no\"}");
        ModeRankActivity again = open(3);
        again.findViewById(R.id.tvShare).performClick();
        waitFor(() -> "分享出错".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("分享出错", ShadowToast.getTextOfLatestToast());
        assertTrue(again.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof NiceDialog));
    }

    @Test
    public void customerServiceAndBackWork() throws Exception {
        ModeRankActivity activity = open(3);
        // Customer service opens the chat screen.
        activity.findViewById(R.id.tvKf).performClick();
        assertEquals(ZYFuntalkActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> true); // lets ButterKnife take clicks again
        activity.findViewById(R.id.ivBack).performClick();
        // Back simply finishes the screen.
        assertTrue(activity.isFinishing());
    }
}
