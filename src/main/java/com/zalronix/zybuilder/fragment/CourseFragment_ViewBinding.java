/*
 * Binds CourseFragment to its layout by storing four required views in the fragment's fields.
 * tvMyCourse and ivKeFu both send clicks to the single onClick, which tells them apart by id.
 * unbind nulls the fields, detaches both listeners and throws if it is called again.
 */
package com.zalronix.zybuilder.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.flycotablayout.SlidingTabLayout;

public class CourseFragment_ViewBinding implements Unbinder {
    private CourseFragment target;
    /**
     * The two clickable views are held here only so unbind can clear their listeners.
     */
    private View tvMyCourse;
    private View ivKeFu;

    @UiThread
    public CourseFragment_ViewBinding(CourseFragment target, View source) {
        this.target = target;

        target.slTab = Utils.findRequiredViewAsType(source, R.id.slTab, "field 'slTab'", SlidingTabLayout.class);
        target.vpCourse = Utils.findRequiredViewAsType(source, R.id.vpCourse, "field 'vpCourse'", ViewPager.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'rlTop'", RelativeLayout.class);
        // viewTop is looked up without a type check because the field is a plain View.
        target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
        View view;
        view = Utils.findRequiredView(source, R.id.tvMyCourse, "method 'onClick'");
        tvMyCourse = view;
        // Both listeners debounce, so a second tap on either view before the first is handled is
        // dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivKeFu, "method 'onClick'");
        ivKeFu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseFragment target = this.target;
        // Nulling target before the fields makes a repeated unbind fail fast here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slTab = null;
        target.vpCourse = null;
        target.rlTop = null;
        target.viewTop = null;

        tvMyCourse.setOnClickListener(null);
        tvMyCourse = null;
        ivKeFu.setOnClickListener(null);
        ivKeFu = null;
    }
}
