/*
 * ButterKnife view binding for MyModeRankFragment. The constructor finds four TextViews and one
 * RecyclerView in the given root view and stores them in the fragment's fields, and unbind clears
 * them again. The constructor must run before the fragment reads these fields, and unbind may be
 * called only once per binding.
 */
package com.zalronix.zybuilder.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.zybuilder.R;

public class MyModeRankFragment_ViewBinding implements Unbinder {
    /**
     * Kept only until unbind; a null value marks the binding as already cleared.
     */
    private MyModeRankFragment target;

    @UiThread
    public MyModeRankFragment_ViewBinding(MyModeRankFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout without any of these ids fails here.
        target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tvAllCount, "field 'tvAllCount'", TextView.class);
        target.tvAllTime = Utils.findRequiredViewAsType(source, R.id.tvAllTime, "field 'tvAllTime'", TextView.class);
        target.tvBestResult = Utils.findRequiredViewAsType(source, R.id.tvBestResult, "field 'tvBestResult'", TextView.class);
        target.tvBeatAll = Utils.findRequiredViewAsType(source, R.id.tvBeatAll, "field 'tvBeatAll'", TextView.class);
        target.rvMyRank = Utils.findRequiredViewAsType(source, R.id.rvMyRank, "field 'rvMyRank'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyModeRankFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAllCount = null;
        target.tvAllTime = null;
        target.tvBestResult = null;
        target.tvBeatAll = null;
        target.rvMyRank = null;
    }
}
