/*
 * Binds ModeRankActivity's views. The constructor looks up the banner, pager and tab layout into
 * the activity's fields and routes clicks on the back, customer-service and share views to its
 * single onClick, which tells them apart by id. unbind undoes both. The three click views are kept
 * in fields only so unbind can detach their listeners.
 */
package com.zalronix.zybuilder.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.flycotablayout.SlidingTabLayout;

public class ModeRankActivity_ViewBinding implements Unbinder {
    private ModeRankActivity target;

    private View backView;
    private View kfView;
    private View shareView;

    @UiThread
    public ModeRankActivity_ViewBinding(ModeRankActivity target) {
        // Uses the window's decor view as the lookup root, so the content layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModeRankActivity_ViewBinding(final ModeRankActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing or the view has another type, and names
        // the field in the message.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.vpMode = Utils.findRequiredViewAsType(source, R.id.vpMode, "field 'vpMode'", ViewPager.class);
        target.slTab = Utils.findRequiredViewAsType(source, R.id.slTab, "field 'slTab'", SlidingTabLayout.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        backView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous click has been
        // handled, so a fast double tap acts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvKf, "method 'onClick'");
        kfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvShare, "method 'onClick'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModeRankActivity target = this.target;
        // A second unbind fails fast instead of working on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.vpMode = null;
        target.slTab = null;

        // Removing the listeners drops the views' references to the activity.
        backView.setOnClickListener(null);
        backView = null;
        kfView.setOnClickListener(null);
        kfView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
