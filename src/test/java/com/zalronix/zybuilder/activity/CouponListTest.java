/*
 * Opens the coupon screen with type 1 and an order amount in the string extra fullMoney, then taps
 * the single sample coupon. An amount that reaches the coupon finishes the screen with a result; a
 * lower one leaves it open.
 */
package com.zalronix.zybuilder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zalronix.zybuilder.BackendTest;
import com.zalronix.zybuilder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CouponListTest extends BackendTest {

    private ZYCouponActivity open(String fullMoney) {
        Intent intent = new Intent().putExtra("type", 1).putExtra("fullMoney", fullMoney);
        ZYCouponActivity activity = Robolectric.buildActivity(ZYCouponActivity.class, intent).setup().get();
        // The sample data has one coupon, so the list is ready once it has one row.
        waitFor(() -> activity.activityCouponRv.getChildCount() == 1);
        return activity;
    }

    /** The coupons show; a tap on one that the order amount reaches returns its id and amount. */
    @Test
    public void aUsableCouponIsReturned() {
        ZYCouponActivity activity = open("1980");
        TextView name = activity.activityCouponRv.getChildAt(0).findViewById(R.id.tvCouponName);
        assertEquals("新人专享券", name.getText().toString());
        activity.activityCouponRv.getChildAt(0).performClick();
        // 222 is the result code the screen sets; the intent carries the coupon id as an int and
        // the amount as a string.
        assertEquals(222, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(301, result.getIntExtra("yhqID", 0));
        assertEquals("50", result.getStringExtra("yhqMoney"));
    }

    /** An order below the coupon's threshold (500) cannot take it: the tap does nothing. */
    @Test
    public void aCouponAboveTheAmountStays() {
        ZYCouponActivity activity = open("100");
        activity.activityCouponRv.getChildAt(0).performClick();
        // isFinishing stays false: 100 is below the threshold, so the screen did not finish.
        assertFalse(activity.isFinishing());
    }
}
