/*
 * Drives ZYMyOrderActivity under Robolectric against BackendTest's backend. tab() turns the order
 * pager and picks the fragment that is then shown, and waitFor holds each check until the
 * backend's answer reaches the list. The second test also reads the backend's last request to see
 * which state a refresh asked for, and the intent that a row click started.
 */
package com.zalronix.zybuilder.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalronix.zybuilder.BackendTest;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.activity.ZYMyOrderActivity;
import com.zalronix.zybuilder.activity.ZYOrderDetailsActivity;
import com.zalronix.zybuilder.httpbean.MyOrderNewBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyOrderFragmentTest extends BackendTest {

    /**
     * Returns the fragment that is both resumed and user-visible, because the pager keeps the
     * neighbouring tab resumed as well; it throws if no fragment qualifies.
     */
    private static MyOrderFragment tab(ZYMyOrderActivity activity, int position) {
        ((ViewPager) activity.findViewById(R.id.vpOrder)).setCurrentItem(position);
        // Runs the queued fragment work so the new tab is the one resumed and visible before the
        // fragments are read.
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f.getUserVisibleHint()) {
                return (MyOrderFragment) f;
            }
        }
        throw new AssertionError("no tab shown");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private String stateAsked() throws Exception {
        // The backend keeps each call's fields; "req" is a JSON text whose state names the list
        // asked for, e.g. "1" when the first tab refreshes.
        return new JSONObject(server.lastRequest().get("req")).getString("state");
    }

    /** One tab per order state lists that state's orders with state, amount and pay button; no orders shows the empty state. */
    @Test
    public void listsEachStatesOrders() throws Exception {
        ZYMyOrderActivity activity = Robolectric.buildActivity(ZYMyOrderActivity.class).setup().get();
        MyOrderFragment unpaid = tab(activity, 0);
        waitFor(() -> unpaid.activityMyOrderRv.getChildCount() == 1);
        View row = unpaid.activityMyOrderRv.getChildAt(0);
        assertEquals("待付款", text(row, R.id.tvOrderState));
        assertEquals("¥1980", text(row, R.id.tvOrderCash));
        // The expected title ends in a newline, so the row's text must keep it exactly.
        assertEquals("一级建造师精讲通关班\n", text(row, R.id.tvOrderTitle));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvPay).getVisibility());

        MyOrderFragment paid = tab(activity, 2);
        waitFor(() -> paid.activityMyOrderRv.getChildCount() == 1);
        row = paid.activityMyOrderRv.getChildAt(0);
        assertEquals("已付款", text(row, R.id.tvOrderState));
        assertEquals("¥980", text(row, R.id.tvOrderCash));
        // Unlike the unpaid row, a paid row hides its pay button.
        assertEquals(View.GONE, row.findViewById(R.id.tvPay).getVisibility());

        MyOrderFragment partly = tab(activity, 1);
        // Waits until the status view holds its empty view; tab 1 has no orders, so its list is
        // then hidden.
        waitFor(() -> partly.multipleStatusView.findViewById(R.id.tvStatusEmpty) != null);
        assertEquals(View.VISIBLE, partly.multipleStatusView.findViewById(R.id.tvStatusEmpty).getVisibility());
        assertEquals(View.GONE, partly.activityMyOrderRv.getVisibility());
    }

    /** Pull-to-refresh asks for the tab's orders again and ends; a row opens the order's details with it. */
    @Test
    public void refreshesAndOpensAnOrder() throws Exception {
        ZYMyOrderActivity activity = Robolectric.buildActivity(ZYMyOrderActivity.class).setup().get();
        MyOrderFragment unpaid = tab(activity, 0);
        // The pager also resumes the next tab, which loads its orders too.
        MyOrderFragment partly = (MyOrderFragment) activity.getSupportFragmentManager().getFragments().get(1);
        // Both loads must finish before the clear, or the second tab's request could land
        // afterwards and be what stateAsked reads.
        waitFor(() -> unpaid.activityMyOrderRv.getChildCount() == 1
                && partly.multipleStatusView.findViewById(R.id.tvStatusEmpty) != null);
        server.lastRequest().clear();
        unpaid.mRefreshLayout.autoRefresh();
        // The refresh ends only when the fragment calls finishRefresh, which clears isRefreshing.
        waitFor(() -> !unpaid.mRefreshLayout.isRefreshing());
        assertEquals("1", stateAsked());

        unpaid.activityMyOrderRv.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZYOrderDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The row hands the whole order to the details screen as a Serializable extra under
        // "order_bean".
        MyOrderNewBean.ResultDataBean order = (MyOrderNewBean.ResultDataBean) started.getSerializableExtra("order_bean");
        assertEquals("T202406150001", order.getTradeNo());
    }
}
