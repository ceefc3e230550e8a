/*
 * Binds CollectionItemFragment to its layout: the constructor finds five required views by id,
 * stores them in the fragment's fields and sends clicks on rlAll to the fragment's onClick. unbind
 * undoes this by nulling the fields and detaching that listener, and it works once per binding.
 */
package com.zalronix.zybuilder.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.customview.MultipleStatusView;

public class CollectionItemFragment_ViewBinding implements Unbinder {
    private CollectionItemFragment target;
    /**
     * Kept only so unbind can detach the click listener.
     */
    private View rlAllView;

    @UiThread
    public CollectionItemFragment_ViewBinding(CollectionItemFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field when the id is missing
        // from source or the view has another type.
        target.rvCollect = Utils.findRequiredViewAsType(source, R.id.rvCollect, "field 'rvCollect'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tvAllCount, "field 'tvAllCount'", TextView.class);
        target.tvAllTitle = Utils.findRequiredViewAsType(source, R.id.tvAllTitle, "field 'tvAllTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rlAll, "method 'onClick'");
        rlAllView = view;
        // A second tap that arrives before the main thread has handled the first is dropped, so a
        // double tap calls onClick once.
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
        CollectionItemFragment target = this.target;
        // target is nulled first, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCollect = null;
        target.smartRefreshLayout = null;
        target.multipleStatusView = null;
        target.tvAllCount = null;
        target.tvAllTitle = null;

        rlAllView.setOnClickListener(null);
        rlAllView = null;
    }
}
