package com.zalronix.zybuilder.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ZYCouponActivityTest {

    /** BaseActivity sets the layout and binds its views on creation and unbinds them on destroy. */
    @Test
    public void bindsItsListWhileAlive() {
        ActivityController<ZYCouponActivity> controller = Robolectric.buildActivity(ZYCouponActivity.class).setup();
        ZYCouponActivity activity = controller.get();
        assertNotNull(activity.activityCouponRv);
        assertSame(activity, activity.context);
        assertSame(activity, activity.mContext);

        controller.destroy();
        assertNull(activity.activityCouponRv);
    }
}
