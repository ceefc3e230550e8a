/*
 * Connects ZYLiveDetailActivity's annotated fields and its click handler to views in the layout,
 * and undoes this in unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up each id in source, fails if a required view is missing,
 * assigns the fields, and routes taps on tv_yuyue and lnzt_jt_image to target.onClick.
 */
package com.zalronix.zybuilder.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.customview.MultipleStatusView;

public class ZYLiveDetailActivity_ViewBinding implements Unbinder {
  private ZYLiveDetailActivity target;

  /**
   * Kept only so that unbind can detach these listeners after target has been cleared.
   */
  private View tvYuyueView;
  private View backView;

  @UiThread
  public ZYLiveDetailActivity_ViewBinding(ZYLiveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYLiveDetailActivity_ViewBinding(final ZYLiveDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_yuyue, "field 'tvYuyue' and method 'onClick'");
    target.tvYuyue = Utils.castView(view, R.id.tv_yuyue, "field 'tvYuyue'", TextView.class);
    tvYuyueView = view;
    // DebouncingOnClickListener collapses rapid repeat taps into one call to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.lnzt_jt_image, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYLiveDetailActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvYuyue = null;
    target.tvNum = null;
    target.body = null;
    target.multipleStatusView = null;

    // Removing the listeners stops these views from holding references that lead back to the
    // activity.
    tvYuyueView.setOnClickListener(null);
    tvYuyueView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
