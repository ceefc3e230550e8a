/*
 * Copies the tab bar and the pager from an inflated layout into a ZYMyCurriculumFragment and
 * clears those fields again in unbind. A lookup fails if a view is missing or has the wrong type.
 * unbind may run only once, because a second call finds target cleared and throws.
 */
package com.zalronix.zybuilder.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.utils.ViewPagerUtils;

public class ZYMyCurriculumFragment_ViewBinding implements Unbinder {
  private ZYMyCurriculumFragment target;

  @UiThread
  public ZYMyCurriculumFragment_ViewBinding(ZYMyCurriculumFragment target, View source) {
    this.target = target;

    target.curriculumTablayout = Utils.findRequiredViewAsType(source, R.id.curriculum_tablayout, "field 'curriculumTablayout'", TabLayout.class);
    target.curriculumViewpage = Utils.findRequiredViewAsType(source, R.id.curriculum_viewpage, "field 'curriculumViewpage'", ViewPagerUtils.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYMyCurriculumFragment target = this.target;
    // target is nulled before the fields, so a repeated unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.curriculumTablayout = null;
    target.curriculumViewpage = null;
  }
}
