/*
 * ButterKnife view binding that assigns rvView from the root view and sets it back to null on
 * unbind. findRequiredViewAsType throws if the id is missing or is not a RecyclerView, and a
 * second unbind throws IllegalStateException.
 */
package com.zalronix.zybuilder.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.zybuilder.R;

public class PlayCourseCatalogueFragment_ViewBinding implements Unbinder {
    private PlayCourseCatalogueFragment target;

    @UiThread
    public PlayCourseCatalogueFragment_ViewBinding(PlayCourseCatalogueFragment target, View source) {
        this.target = target;

        target.rvView = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rvView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayCourseCatalogueFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvView = null;
    }
}
