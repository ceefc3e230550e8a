/*
 * ButterKnife view binding for MyOrderFragment. The constructor finds the RecyclerView, the
 * SmartRefreshLayout and the MultipleStatusView in the root view and assigns them to the fragment,
 * and unbind sets them back to null. A second unbind throws IllegalStateException because the
 * first call clears target.
 */
package com.zalronix.zybuilder.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.customview.MultipleStatusView;

public class MyOrderFragment_ViewBinding implements Unbinder {
    private MyOrderFragment target;

    @UiThread
    public MyOrderFragment_ViewBinding(MyOrderFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or belongs to another view type.
        target.activityMyOrderRv = Utils.findRequiredViewAsType(source, R.id.activity_my_order_rv, "field 'activityMyOrderRv'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityMyOrderRv = null;
        target.mRefreshLayout = null;
        target.multipleStatusView = null;
    }
}
