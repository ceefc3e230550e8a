/*
 * Robolectric tests that host FoundFragment in FragmentHostActivity and check its article list,
 * paging, empty state and article screen against the BackendServer inherited from BackendTest.
 * open() builds the host with the fragment's class name as an extra and returns the single
 * fragment it holds. The tests then poll with waitFor until the server's answers reach the views.
 * title() and pageAsked() read a bound row and the last request, so they only mean something after
 * a waitFor has let the matching load finish.
 */
package com.zalronix.zybuilder.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.zybuilder.BackendTest;
import com.zalronix.zybuilder.FragmentHostActivity;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.activity.ZYConsultationDetailsActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FoundFragmentTest extends BackendTest {
    /**
     * Set by open() and read later through shadowOf(host) to see which activity a row click
     * started; it stays null until open() runs.
     */
    private FragmentHostActivity host;

    private FoundFragment open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra(FragmentHostActivity.FRAGMENT, FoundFragment.class.getName());
        // setup() takes the activity to resumed, which attaches the fragment and starts its first
        // load; get(0) relies on the host holding only this fragment.
        host = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        return (FoundFragment) host.getSupportFragmentManager().getFragments().get(0);
    }

    private String title(RecyclerView list, int row) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so only rows
        // already bound on screen can be read.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvFoundTitle)).getText().toString();
    }

    private int pageAsked() throws Exception {
        // The "req" entry of the last request holds a JSON body whose PageIndex tells which page
        // was asked, e.g. 1 after a refresh and 2 after one load-more.
        return new JSONObject(server.lastRequest().get("req")).getInt("PageIndex");
    }

    @Test
    public void listsPagesRefreshesAndStopsWhenTheServerHasNoMore() throws Exception {
        FoundFragment fragment = open();
        RecyclerView list = fragment.rvFound;
        // The first page holds three articles, and the count is awaited so that row 0 is bound
        // before its title is read.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("2024年一级建造师考试报名时间汇总", title(list, 0));

        // A refresh asks for page 1 again and must replace the rows rather than append, which is
        // why the count stays at 3.
        fragment.smartRefreshLayout.autoRefresh();
        waitFor(() -> !fragment.smartRefreshLayout.isRefreshing());
        assertEquals(1, pageAsked());
        assertEquals(3, list.getAdapter().getItemCount());

        // Load-more asks for page 2, whose two articles are appended after the first three: 3 + 2
        // = 5, with the first new one at position 3.
        fragment.smartRefreshLayout.autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals(2, pageAsked());
        assertEquals("建造师继续教育常见问题解答", title(list, 3));

        fragment.smartRefreshLayout.autoLoadMore();
        // The toast is read without waiting, so with no next page reported the fragment must show
        // it at once and leave the list at 5.
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void noArticlesShowTheEmptyState() throws Exception {
        // The inherited server is replaced by one whose only answer has an empty Date array and
        // HaveNextPage 0. Its URL goes into the zybuilder.server property before open(), so the
        // order of these steps matters.
        server.stop();
        server = new BackendServer("{\"JianZaoApiYiJianCopy.JZSProductV4.ReMenTuiJian\": {\"Result\": \"true\","
                + " \"Data\": {\"CurrentPage\": 1, \"HaveNextPage\": 0, \"Date\": []}}}").start();
        System.setProperty("zybuilder.server", server.url());
        FoundFragment fragment = open();
        // The empty text view is only found once the status view shows its empty state, so its
        // presence is the signal to wait on.
        waitFor(() -> fragment.multipleStatusView.findViewById(R.id.tvStatusEmpty) != null);
        TextView empty = fragment.multipleStatusView.findViewById(R.id.tvStatusEmpty);
        assertEquals("暂无数据", empty.getText().toString());
        assertEquals(View.GONE, fragment.rvFound.getVisibility());
    }

    @Test
    public void aRowOpensItsArticleWhichCanBeFavouritedAndClosed() throws Exception {
        RecyclerView list = open().rvFound;
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Under Robolectric the row click only records the start, so the Intent is taken from the
        // host's shadow and the details screen is built from it by hand.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ZYConsultationDetailsActivity.class.getName(), started.getComponent().getClassName());

        ZYConsultationDetailsActivity article = Robolectric.buildActivity(ZYConsultationDetailsActivity.class, started).setup().get();
        WebView page = article.findViewById(R.id.activity_consignee_details_wb);
        // The URL and title the details screen shows must both come from the extras that the row
        // put on the Intent.
        assertEquals("https://www.example.com/news/501.html", shadowOf(page).getLastLoadedUrl());
        assertEquals("2024年一级建造师考试报名时间汇总", ((TextView) article.findViewById(R.id.top_title_right_content_tv)).getText().toString());

        View favourite = article.findViewById(R.id.top_title_right_collection);
        favourite.performClick();
        // The favourite call is asynchronous, so the view is awaited as selected before the sent
        // request is read.
        waitFor(favourite::isSelected);
        assertEquals("JianZaoApiYiJianCopy.JZSProductV4.AddShouCang", server.lastRequest().get("method"));
        // RelationId carries the id of the article in the first row, 501.
        assertEquals("501", new JSONObject(server.lastRequest().get("req")).getString("RelationId"));
        // A second instance built from the same Intent must also come up selected, so the
        // favourite state is read back when the screen opens and not kept on the first instance
        // only.
        View reopened = Robolectric.buildActivity(ZYConsultationDetailsActivity.class, started).setup().get()
                .findViewById(R.id.top_title_right_collection);
        waitFor(reopened::isSelected);
        assertTrue(reopened.isSelected());

        // The back button in the title bar finishes the details screen.
        article.findViewById(R.id.top_title_right_back).performClick();
        assertTrue(article.isFinishing());
    }
}
