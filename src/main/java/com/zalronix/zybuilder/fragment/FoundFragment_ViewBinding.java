/*
 * Connects FoundFragment's five view fields to the views in its inflated layout, and clears them
 * on unbind. The constructor looks each view up by id in the source view and writes it straight
 * into the fragment's fields. unbind forgets the fragment and nulls the fields, and a second
 * unbind throws IllegalStateException.
 */
package com.zalronix.zybuilder.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.customview.MultipleStatusView;

public class FoundFragment_ViewBinding implements Unbinder {
    private FoundFragment target;

    @UiThread
    public FoundFragment_ViewBinding(FoundFragment target, View source) {
        this.target = target;

        // Each lookup throws when its id is missing or the view has another type, and the quoted
        // field name is given in that error.
        target.rvFound = Utils.findRequiredViewAsType(source, R.id.rvFound, "field 'rvFound'", RecyclerView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
        // The toolbar id is bound to viewTop, which FoundFragment passes to ImmersionBar as the
        // title bar.
        target.viewTop = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'viewTop'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FoundFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, FoundFragment's finishRefresh sees a null smartRefreshLayout and skips the
        // layout.
        target.rvFound = null;
        target.multipleStatusView = null;
        target.smartRefreshLayout = null;
        target.rlTop = null;
        target.viewTop = null;
    }
}
