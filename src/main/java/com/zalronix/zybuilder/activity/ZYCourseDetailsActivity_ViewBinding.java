/*
 * Attaches the course-details screen's views to its activity fields and forwards clicks from the
 * back image, the purchase label and the chat icon to the activity's onClick, which tells them
 * apart by view id. When only the activity is given, lookups go through the decor view, so the
 * content must already be set. A missing or wrongly typed view throws during construction, and the
 * message names the field or method. The three clickable views are stored so that unbind can
 * detach their listeners after clearing every field. unbind can run only once; a second call
 * throws.
 */
package com.zalronix.zybuilder.activity;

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

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.flycotablayout.SlidingTabLayout;

public class ZYCourseDetailsActivity_ViewBinding implements Unbinder {
    private ZYCourseDetailsActivity target;
    /**
     * Kept only so unbind can remove this view's listener.
     */
    private View lnztJtImageView;
    private View purchaseView;
    private View ivKfView;

    @UiThread
    public ZYCourseDetailsActivity_ViewBinding(ZYCourseDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYCourseDetailsActivity_ViewBinding(final ZYCourseDetailsActivity target, View source) {
        this.target = target;
        View view;
        // Fetched untyped first, so one lookup can feed the cast field and also receive the
        // listener.
        view = Utils.findRequiredView(source, R.id.lnzt_jt_image, "field 'lnztJtImage' and method 'onClick'");
        target.lnztJtImage = Utils.castView(view, R.id.lnzt_jt_image, "field 'lnztJtImage'", ImageView.class);
        lnztJtImageView = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so one tap
        // reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.questionsTitle = Utils.findRequiredViewAsType(source, R.id.questions_title, "field 'questionsTitle'", TextView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
        target.Price = Utils.findRequiredViewAsType(source, R.id.Price, "field 'Price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.purchase, "field 'purchase' and method 'onClick'");
        target.purchase = Utils.castView(view, R.id.purchase, "field 'purchase'", TextView.class);
        purchaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.yearTopicTablayout = Utils.findRequiredViewAsType(source, R.id.year_topic_tablayout, "field 'yearTopicTablayout'", SlidingTabLayout.class);
        target.yearTopicViewpager = Utils.findRequiredViewAsType(source, R.id.year_topic_viewpager, "field 'yearTopicViewpager'", ViewPager.class);
        target.kechengImage = Utils.findRequiredViewAsType(source, R.id.kecheng_image, "field 'kechengImage'", ImageView.class);
        target.kechengBg = Utils.findRequiredViewAsType(source, R.id.kecheng_bg, "field 'kechengBg'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvApplyPeople = Utils.findRequiredViewAsType(source, R.id.tvApplyPeople, "field 'tvApplyPeople'", TextView.class);
        // The chat icon has no field; only its click is bound.
        view = Utils.findRequiredView(source, R.id.ivKf, "method 'onClick'");
        ivKfView = view;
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
        ZYCourseDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any later call throw instead of touching views that were
        // already cleared.
        this.target = null;
        target.lnztJtImage = null;
        target.questionsTitle = null;
        target.bottomLayout = null;
        target.Price = null;
        target.purchase = null;
        target.yearTopicTablayout = null;
        target.yearTopicViewpager = null;
        target.kechengImage = null;
        target.kechengBg = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvApplyPeople = null;
        // Removing the listeners means these views no longer hold references back to the activity
        // through them.
        lnztJtImageView.setOnClickListener(null);
        lnztJtImageView = null;
        purchaseView.setOnClickListener(null);
        purchaseView = null;
        ivKfView.setOnClickListener(null);
        ivKfView = null;
    }
}
