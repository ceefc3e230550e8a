/*
 * Attaches the coupon screen's single recycler view to its activity field, searching the decor
 * view when only the activity is given. unbind clears the field and may run once; a second call
 * throws IllegalStateException.
 */
package com.zalronix.zybuilder.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.zybuilder.R;

public class ZYCouponActivity_ViewBinding implements Unbinder {
    private ZYCouponActivity target;

    @UiThread
    public ZYCouponActivity_ViewBinding(ZYCouponActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYCouponActivity_ViewBinding(ZYCouponActivity target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or that view isn't a RecyclerView.
        target.activityCouponRv = Utils.findRequiredViewAsType(source, R.id.activity_coupon_rv, "field 'activityCouponRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYCouponActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.activityCouponRv = null;
    }
}
