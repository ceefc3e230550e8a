/*
 * Connects CourseItemBuyLiveFragment to its layout. The constructor fills the fragment's refresh
 * layout, status view and recycler view fields from source by id, and unbind clears them again.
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

public class CourseItemBuyLiveFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks a binding that has already been
     * released.
     */
    private CourseItemBuyLiveFragment target;

    @UiThread
    public CourseItemBuyLiveFragment_ViewBinding(CourseItemBuyLiveFragment target, View source) {
        this.target = target;

        // Each view must exist with the expected type, or the lookup throws IllegalStateException
        // naming the quoted field.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rvCourse, "field 'rvCourse'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseItemBuyLiveFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.multipleStatusView = null;
        target.rvCourse = null;
    }
}
