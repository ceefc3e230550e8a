/*
 * Binds and releases MainActivity's bottom RadioGroup for ButterKnife. The one-argument
 * constructor binds against the window's decor view. The two-argument one looks up
 * home_bottom_layout and fails if it is missing or not a RadioGroup. unbind clears the field once
 * and throws if called again.
 */
package com.zalronix.zybuilder.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.zybuilder.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.homeBottomLayout = Utils.findRequiredViewAsType(source, R.id.home_bottom_layout, "field 'homeBottomLayout'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is nulled before the field is cleared, so a second unbind call hits the
        // IllegalStateException above.
        this.target = null;

        target.homeBottomLayout = null;
    }
}
