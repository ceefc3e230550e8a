/*
 * Binds CourseItemBuyCourseFragment to its layout by finding the refresh layout, status view and
 * recycler view by id and storing them in the fragment's fields. unbind nulls those fields and may
 * run only once.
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

public class CourseItemBuyCourseFragment_ViewBinding implements Unbinder {
    private CourseItemBuyCourseFragment target;

    @UiThread
    public CourseItemBuyCourseFragment_ViewBinding(CourseItemBuyCourseFragment target, View source) {
        this.target = target;

        // A missing id, or a view of another type, throws IllegalStateException naming the quoted
        // field.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rvCourse, "field 'rvCourse'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseItemBuyCourseFragment target = this.target;
        // target is cleared first, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.multipleStatusView = null;
        target.rvCourse = null;
    }
}
