/*
 * Attaches the consultation-details screen's views to its activity fields and sends clicks from
 * the collection, back and share controls to the activity's single onClick. The one-argument
 * constructor searches the window's decor view, so it works only after the activity's content has
 * been set. The two-argument form accepts any root view. Each required lookup throws if the id is
 * missing or the view has the wrong type, and the description string names the field or method in
 * that error. The three clickable views are kept in fields so that unbind can detach their
 * listeners. unbind may run once, and a second call throws.
 */
package com.zalronix.zybuilder.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.zybuilder.R;

public class ZYConsultationDetailsActivity_ViewBinding implements Unbinder {
    private ZYConsultationDetailsActivity target;
    /**
     * Held only so unbind can clear this view's listener. The same view is also stored in the
     * activity's topTitleRightCollection.
     */
    private View collectionView;
    private View backView;
    private View shareView;

    @UiThread
    public ZYConsultationDetailsActivity_ViewBinding(ZYConsultationDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYConsultationDetailsActivity_ViewBinding(final ZYConsultationDetailsActivity target, View source) {
        this.target = target;
        target.activityConsigneeDetailsWb = Utils.findRequiredViewAsType(source, R.id.activity_consignee_details_wb, "field 'activityConsigneeDetailsWb'", WebView.class);
        target.topTitleRightContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_right_content_tv, "field 'topTitleRightContentTv'", TextView.class);
        View view;
        // Fetched as a plain View first, so the one lookup can be cast into the field and also
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.top_title_right_collection, "field 'topTitleRightCollection' and method 'onClick'");
        target.topTitleRightCollection = Utils.castView(view, R.id.top_title_right_collection, "field 'topTitleRightCollection'", ImageView.class);
        collectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
        // The back control has no activity field. It is bound only to forward its clicks to
        // onClick.
        view = Utils.findRequiredView(source, R.id.top_title_right_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_title_right_share, "method 'onClick'");
        shareView = view;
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
        ZYConsultationDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeat call fails the null check above instead of
        // running the cleanup again.
        this.target = null;
        target.activityConsigneeDetailsWb = null;
        target.topTitleRightContentTv = null;
        target.topTitleRightCollection = null;
        target.noDataView = null;
        collectionView.setOnClickListener(null);
        collectionView = null;
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
