/*
 * Connects ZYLivePlaybackActivity's four view fields to its layout and sends taps on live_image to
 * target.onClick, which closes the screen; unbind clears all of this. Only live_image gets a
 * listener, so it is the only view kept for removal in unbind.
 */
package com.zalronix.zybuilder.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.zybuilder.R;

public class ZYLivePlaybackActivity_ViewBinding implements Unbinder {
  private ZYLivePlaybackActivity target;

  private View liveImageView;

  @UiThread
  public ZYLivePlaybackActivity_ViewBinding(ZYLivePlaybackActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYLivePlaybackActivity_ViewBinding(final ZYLivePlaybackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, so a layout that
    // drops one of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.live_image, "field 'liveImage' and method 'onClick'");
    target.liveImage = Utils.castView(view, R.id.live_image, "field 'liveImage'", ImageView.class);
    liveImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.liveText = Utils.findRequiredViewAsType(source, R.id.live_text, "field 'liveText'", TextView.class);
    target.liveExListview = Utils.findRequiredViewAsType(source, R.id.live_exListview, "field 'liveExListview'", ExpandableListView.class);
    target.noClassLinear = Utils.findRequiredViewAsType(source, R.id.no_class_linear, "field 'noClassLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYLivePlaybackActivity target = this.target;
    // Guards against a second unbind, since the first call sets target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.liveImage = null;
    target.liveText = null;
    target.liveExListview = null;
    target.noClassLinear = null;

    liveImageView.setOnClickListener(null);
    liveImageView = null;
  }
}
