/*
 * Drives the order screen against the test backend: showing a new order, choosing a coupon, paying
 * by either provider, leaving, and opening orders from the order list. Each test builds the screen
 * from intent extras and waits until the coupon and gold replies have made their rows visible. It
 * then taps views and checks prices, started intents, toasts and the confirm dialog. Every total
 * follows from the 1980 price, a 30-gold balance and any coupon. Payment answers come back
 * asynchronously, so each payment check waits for the dialog or for the screen to finish.
 */
package com.zalronix.zybuilder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.zalronix.zybuilder.BackendTest;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.httpbean.MyOrderNewBean;
import com.zalronix.zybuilder.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest extends BackendTest {

    /** Opens the order that the course details screen creates, once coupons and gold have arrived. */
    private ZYOrderDetailsActivity open() {
        // The extras describe an order just created for package 2001: display number 202406150001,
        // trade number T202406150001 and its creation time.
        Intent intent = new Intent().putExtra("orderType", "orderYes").putExtra("packageTypeName", "一级建造师 精讲通关班")
                .putExtra("Price", "1980").putExtra("packageId", 2001).putExtra("OrderId", "T202406150001")
                .putExtra("OrderId2", "202406150001").putExtra("date", "2024-06-15 10:20:30");
        ZYOrderDetailsActivity activity = Robolectric.buildActivity(ZYOrderDetailsActivity.class, intent).setup().get();
        // Totals depend on the coupon and gold replies, so prices are read only after both rows
        // have turned visible.
        waitFor(() -> activity.rlYHQ.getVisibility() == View.VISIBLE && activity.rlGold.getVisibility() == View.VISIBLE);
        return activity;
    }

    /** Taps a view bound with ButterKnife, whose listeners take the next tap only after the looper has run. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Null until the screen has committed the dialog under the "ConfirmDialog" tag. Fragment
     * transactions run on the looper, which is why callers wait for a non-null result.
     */
    private static DialogFragment confirmDialog(ZYOrderDetailsActivity activity) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
    }

    /** Items, amounts, address, coupon, gold (at most 5 %, here all 30) and the countdown show. */
    @Test
    public void showsTheOrder() {
        ZYOrderDetailsActivity activity = open();
        assertEquals(1, activity.rvPackage.getAdapter().getItemCount());
        assertEquals("202406150001", activity.activityOrderDetailsCode.getText().toString());
        assertEquals("￥1980", activity.tvOldMoney.getText().toString());
        assertEquals("张三", activity.tvName.getText().toString());
        assertEquals("请选择", activity.tvYouHuiMoney.getText().toString());
        assertEquals("共有30金币，可使用30金币", activity.jinbiText.getText().toString());
        // Gold is capped at 5 % of 1980, that is 99, so the whole 30 applies: 1980 - 30 = 1950.0.
        assertEquals("￥1950.0", activity.tvAllMoney.getText().toString());
        assertTrue(activity.activityOrderDetailsTime.getText().toString().startsWith("支付订单将在00:"));

        // The checked-change listener recomputes the total at once, without running the looper,
        // and gives back the full 1980.0.
        activity.jinbiCheckBox.setChecked(false);
        assertEquals("￥1980.0", activity.tvAllMoney.getText().toString());
    }

    /** The coupon row opens the coupon list to choose from; a chosen coupon lowers the price. */
    @Test
    public void aChosenCouponLowersThePrice() {
        ZYOrderDetailsActivity activity = open();
        click(activity.rlYHQ);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZYCouponActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("type", 0));
        assertEquals("1980", started.getStringExtra("fullMoney"));

        // Feeds the coupon screen's answer back with result code 222: coupon 301, worth 50.
        shadowOf(activity).receiveResult(started, 222, new Intent().putExtra("yhqID", 301).putExtra("yhqMoney", "50"));
        assertEquals("￥50", activity.tvYouHuiMoney.getText().toString());
        // Coupon and gold both apply: 1980 - 50 - 30 = 1900.0.
        assertEquals("￥1900.0", activity.tvAllMoney.getText().toString());
    }

    /** Alipay's stand-in answers unpaid: the failure dialog shows and the screen stays. */
    @Test
    public void alipayUnpaidShowsTheFailureDialog() {
        ZYOrderDetailsActivity activity = open();
        click(activity.findViewById(R.id.pay_order_but));
        // The payment answer arrives asynchronously, so the test waits for the dialog before
        // checking that the screen has not finished.
        waitFor(() -> confirmDialog(activity) != null);
        assertNotNull(confirmDialog(activity));
        assertFalse(activity.isFinishing());
    }

    /** Paid (as only a test can make the stand-in answer), the order list opens and the screen closes. */
    @Test
    public void alipayPaidOpensMyOrders() {
        ZYOrderDetailsActivity activity = open();
        // Queues status 9000 for the next payment, the status the screen treats as paid.
        PayTask.answerNext("9000");
        click(activity.findViewById(R.id.pay_order_but));
        waitFor(activity::isFinishing);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZYMyOrderActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("isOrder", 0));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    /** WeChat: without it a toast asks to install it; with it the stand-in's answer (cancelled) shows the failure dialog. */
    @Test
    public void wechatUnpaidShowsTheFailureDialog() {
        ZYOrderDetailsActivity activity = open();
        // Switches the payment method first, so the pay button then goes the WeChat way.
        click(activity.findViewById(R.id.activity_order_details_weixin));
        click(activity.findViewById(R.id.pay_order_but));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        // Registers a package under the WeChat package name with the shadow package manager, so
        // the install check passes on the second tap.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(activity.getPackageManager()).installPackage(wechat);
        click(activity.findViewById(R.id.pay_order_but));
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent answer = shadowOf(activity).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        // Running the entry screen with the answer intent delivers the result back to the order
        // screen, which then shows the failure dialog.
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
        waitFor(() -> confirmDialog(activity) != null);
        assertNotNull(confirmDialog(activity));
    }

    /** Back while the countdown runs asks first; the address row and customer service open their screens. */
    @Test
    public void leavingAsksAndRowsOpenTheirScreens() {
        ZYOrderDetailsActivity activity = open();
        // The countdown is still running, so back only opens the confirm dialog.
        activity.onBackPressed();
        waitFor(() -> confirmDialog(activity) != null);
        assertNotNull(confirmDialog(activity));
        assertFalse(activity.isFinishing());

        click(activity.findViewById(R.id.rlAddress));
        assertEquals(ZYAddressListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.tvKF));
        assertEquals(ZYFuntalkActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A paid order from the list shows its own number, date and amount once its details arrive. */
    @Test
    public void aListedOrderShowsItsOwnDetails() {
        // An empty createDate and a zero qianFeiCash leave the number, date and amount to the
        // details request. The test therefore waits for the date field to fill, then checks all
        // three against the reply.
        MyOrderNewBean.ResultDataBean order = new Gson().fromJson("{\"orderId\": \"202405080002\", \"tradeNo\": \"T202405080002\","
                + " \"oldOrder\": 1, \"payType\": 1, \"qianFeiCash\": \"0\", \"createDate\": \"\"}", MyOrderNewBean.ResultDataBean.class);
        ZYOrderDetailsActivity activity = Robolectric.buildActivity(ZYOrderDetailsActivity.class,
                new Intent().putExtra("order_bean", order)).setup().get();
        waitFor(() -> activity.activityOrderDetailsCodeTv.length() > 0);
        assertEquals("202405080002 2024-05-08 15:02:11 ￥980", activity.activityOrderDetailsCode.getText() + " "
                + activity.activityOrderDetailsCodeTv.getText() + " " + activity.tvOldMoney.getText());
    }

    /** An old order from the list shows its amount, takes the gold off it and pays through the old Alipay request. */
    @Test
    public void oldOrderFromTheListPaysThroughTheOldRequest() {
        // oldOrder 2 takes the old-order path. Its owed 1980 still has the 30 gold taken off,
        // giving 1950.0.
        MyOrderNewBean.ResultDataBean order = new Gson().fromJson("{\"orderId\": \"202406150001\", \"tradeNo\": \"T202406150001\","
                + " \"oldOrder\": 2, \"payType\": 1, \"qianFeiCash\": \"1980\", \"createDate\": \"2024-06-15 10:20:30\","
                + " \"subOrderList\": [{\"resourceName\": \"一级建造师精讲通关班\", \"saleCash\": \"1980\"}]}", MyOrderNewBean.ResultDataBean.class);
        ZYOrderDetailsActivity activity = Robolectric.buildActivity(ZYOrderDetailsActivity.class,
                new Intent().putExtra("order_bean", order)).setup().get();
        waitFor(() -> activity.rlYHQ.getVisibility() == View.VISIBLE && activity.rlGold.getVisibility() == View.VISIBLE);
        assertEquals("￥1950.0", activity.tvAllMoney.getText().toString());

        click(activity.findViewById(R.id.pay_order_but));
        waitFor(() -> confirmDialog(activity) != null);
        // Paying an old order sends GetAliPayKeyString as its request, and the unpaid answer still
        // ends in the failure dialog.
        assertEquals("JianZaoApiYiJianCopy.JZSUserInfoV4.GetAliPayKeyString", server.lastRequest().get("method"));
        assertNotNull(confirmDialog(activity));
    }
}
