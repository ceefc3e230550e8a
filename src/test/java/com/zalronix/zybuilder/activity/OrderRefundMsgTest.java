/*
 * Drives the refund detail screen against the test backend. The screen loads one refund by its
 * sub-order id, fills a row per field, and confirming sends the refund and closes the screen. The
 * first test then reads the pending refund list through OrderRefundApi, showing that the
 * confirmation changed server state. The second test has the details refused, so confirming must
 * send nothing.
 */
package com.zalronix.zybuilder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.zybuilder.BackendTest;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.api2.OrderRefundApi;
import com.zalronix.zybuilder.customview.TextTextHorView;
import com.zalronix.zybuilder.httpbean.OrderRefundMyBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderRefundMsgTest extends BackendTest {

    /**
     * The value TextView sits at child 1 of the row's view group; the casts fail if the id does
     * not name such a row.
     */
    private static String value(OrderRefundMsgActivity activity, int id) {
        return ((TextView) ((ViewGroup) activity.findViewById(id)).getChildAt(1)).getText().toString();
    }

    /** Every row shows the refund's details; confirming sends the refund's order and table id, closes, and the order no longer awaits confirming. */
    @Test
    public void showsTheRefundAndConfirms() throws Exception {
        // Adds a pending-refund reply that lists this order and sub-order, so confirming has an
        // entry to remove.
        serveOver(new JSONObject().put("Order.OrderInfo.GetRefundSingleOrderIdsUsingPOST", new JSONObject(
                "{\"Result\":\"true\",\"ResultData\":[{\"OrderId\":\"202405080002\",\"SubOrderId\":\"S202405080002\"}]}")));
        Intent intent = new Intent().putExtra("orderId", "202405080002").putExtra("orderIdSon", "S202405080002");
        OrderRefundMsgActivity activity = Robolectric.buildActivity(OrderRefundMsgActivity.class, intent).setup().get();
        // refundData is filled by the details reply. Until then the rows are empty and confirming
        // does nothing, as the second test shows.
        waitFor(() -> activity.refundData != null);
        JSONObject asked = new JSONObject(server.lastRequest().get("req"));
        assertEquals("S202405080002", asked.getString("subOrderId"));
        // All rows share the parent of cusViewRefund. Every TextTextHorView in it must hold a
        // non-empty value, and the message names the index of the row that failed.
        LinearLayout rows = (LinearLayout) activity.findViewById(R.id.cusViewRefund).getParent();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i) instanceof TextTextHorView) {
                assertTrue("row " + i, ((TextView) ((ViewGroup) rows.getChildAt(i)).getChildAt(1)).length() > 0);
            }
        }
        assertEquals("二级建造师考点串讲班", value(activity, R.id.cusViewRefundGoods));
        assertEquals("¥900", value(activity, R.id.cusViewTrueRefundMoney));
        assertEquals("银行卡退款", value(activity, R.id.cusViewRefundType));

        activity.findViewById(R.id.tvSubmit).performClick();
        waitFor(activity::isFinishing);
        assertEquals("Order.OrderInfo.SureRefundSingle", server.lastRequest().get("method"));
        JSONObject sent = new JSONObject(server.lastRequest().get("req"));
        assertEquals("202405080002", sent.getString("orderId"));
        // tableId 601 comes from the loaded details, not from the intent, which carries only the
        // two order ids.
        assertEquals("601", sent.getString("tableId"));
        assertTrue(activity.isFinishing());
        // Reply.await blocks until the callback arrives, so the empty list is the server's state
        // after the confirm.
        Reply<OrderRefundMyBean> pending = new Reply<>();
        new OrderRefundApi().getRefundOrderIds(pending);
        assertTrue(pending.await().getResultData().isEmpty());
    }

    /** Without loaded details (the server refuses them) confirming sends nothing and the screen stays. */
    @Test
    public void confirmingWithoutDetailsSendsNothing() throws Exception {
        useData("Order.OrderInfo.GetRefundSingle", "{\"Result\":\"false\",\"errMsg\":\"无退款\"}");
        Intent intent = new Intent().putExtra("orderId", "202405080002").putExtra("orderIdSon", "S202405080002");
        OrderRefundMsgActivity activity = Robolectric.buildActivity(OrderRefundMsgActivity.class, intent).setup().get();
        // Waiting for the refused details request makes it the last one. After the click, the same
        // method still being last shows no confirm was sent.
        waitFor(() -> server.lastRequest().get("method").endsWith("GetRefundSingle"));
        activity.findViewById(R.id.tvSubmit).performClick();
        assertEquals("Order.OrderInfo.GetRefundSingle", server.lastRequest().get("method"));
        assertFalse(activity.isFinishing());
    }
}
