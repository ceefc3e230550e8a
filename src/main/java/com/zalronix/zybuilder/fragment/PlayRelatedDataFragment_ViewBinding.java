/*
 * ButterKnife view binding for PlayRelatedDataFragment. The constructor finds the subject
 * RecyclerView and the MultipleStatusView in the root view and stores them in the fragment, and
 * unbind sets both back to null. Each lookup throws if its id is missing or of another type, and
 * unbind throws IllegalStateException once the binding has been cleared.
 */
package com.zalronix.zybuilder.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.customview.MultipleStatusView;

public class PlayRelatedDataFragment_ViewBinding implements Unbinder {
    private PlayRelatedDataFragment target;

    @UiThread
    public PlayRelatedDataFragment_ViewBinding(PlayRelatedDataFragment target, View source) {
        this.target = target;

        target.rvSubject = Utils.findRequiredViewAsType(source, R.id.rvSubject, "field 'rvSubject'", RecyclerView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayRelatedDataFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSubject = null;
        target.multipleStatusView = null;
    }
}
