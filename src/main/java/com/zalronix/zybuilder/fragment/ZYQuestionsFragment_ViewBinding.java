/*
 * Looks up eleven views of a ZYQuestionsFragment into its fields and sends taps on seven of them
 * to its onClick. The constructor binds everything, and unbind reverses every step, clearing the
 * fields and listeners only once. clickViews keeps the same indexes as CLICK_IDS, so unbind can
 * remove each listener it set.
 */
package com.zalronix.zybuilder.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.mycustomcardview.MyCustomCardView;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.flycotablayout.SlidingTabLayout;

/**
 * Binds ZYQuestionsFragment's views. The seven clickable views
 * all go to the same onClick, which tells them apart by id.
 */
public class ZYQuestionsFragment_ViewBinding implements Unbinder {
    /**
     * The order here fixes the index each view gets in clickViews. ivMore is both a bound field
     * and a click target.
     */
    private static final int[] CLICK_IDS = {R.id.ivKeFu, R.id.ivMsg, R.id.iv_home_contuine_close,
            R.id.tv_home_contuine_send, R.id.ivMore, R.id.tv_sign_undone, R.id.tv_sign_done};
    /**
     * Null once unbound, which is how unbind detects a second call.
     */
    private ZYQuestionsFragment target;
    private final View[] clickViews = new View[CLICK_IDS.length];

    @UiThread
    public ZYQuestionsFragment_ViewBinding(final ZYQuestionsFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has the wrong type, so a
        // layout change fails here rather than later.
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
        target.rlTab = Utils.findRequiredViewAsType(source, R.id.rlTab, "field 'rlTab'", RelativeLayout.class);
        target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
        target.ivMsg = Utils.findRequiredViewAsType(source, R.id.ivMsg, "field 'ivMsg'", ImageView.class);
        target.ivNotice = Utils.findRequiredViewAsType(source, R.id.ivNotice, "field 'ivNotice'", ImageView.class);
        target.tvSignDone = Utils.findRequiredViewAsType(source, R.id.tv_sign_done, "field 'tvSignDone'", TextView.class);
        target.tvSignUndone = Utils.findRequiredViewAsType(source, R.id.tv_sign_undone, "field 'tvSignUndone'", TextView.class);
        target.customCV = Utils.findRequiredViewAsType(source, R.id.custom_cv, "field 'customCV'", MyCustomCardView.class);
        target.tVContuineContent = Utils.findRequiredViewAsType(source, R.id.tv_home_contuine_content, "field 'tVContuineContent'", TextView.class);
        target.vpHome = Utils.findRequiredViewAsType(source, R.id.vpHome, "field 'vpHome'", ViewPager.class);
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slTab, "field 'slidingTabLayout'", SlidingTabLayout.class);
        for (int i = 0; i < CLICK_IDS.length; i++) {
            // The text names onClick for the error message given if the id is missing.
            View view = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onClick'");
            clickViews[i] = view;
            // Debounced, so a quick double tap acts once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    // Uses the target captured from the constructor. unbind removes this listener,
                    // so no tap reaches the fragment afterwards.
                    target.onClick(clickedView);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYQuestionsFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the views.
        target.ivMore = null;
        target.rlTab = null;
        target.viewTop = null;
        target.ivMsg = null;
        target.ivNotice = null;
        target.tvSignDone = null;
        target.tvSignUndone = null;
        target.customCV = null;
        target.tVContuineContent = null;
        target.vpHome = null;
        target.slidingTabLayout = null;

        // Listeners come off first, and then the views are dropped from the array.
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
