/*
 * Connects the login screen's clickable views to its onClick method. The constructor looks up ten
 * views by id in a source view, which is the window's decor view by default. It keeps each view in
 * a field and gives it a debouncing listener that forwards the click to the target. unbind removes
 * those listeners and clears every reference, and it can run only once per binding.
 */
package com.zalronix.zybuilder.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.zybuilder.R;

public class LoginRegisterQuickActivity_ViewBinding implements Unbinder {
  private LoginRegisterQuickActivity target;

  private View loginBackView;

  private View loginTitleView;

  private View clearPhoneView;

  private View clearCodeView;

  private View verifyCodeView;

  private View likeOneView;

  private View likeTwoView;

  private View loginSureView;

  private View phoneErrorView;

  private View checkBoxView;

  @UiThread
  public LoginRegisterQuickActivity_ViewBinding(LoginRegisterQuickActivity target) {
    // Searching the decor view finds ids anywhere in the activity's window, so the window's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginRegisterQuickActivity_ViewBinding(final LoginRegisterQuickActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source and uses the given description in
    // its message, so every listed id must exist in the layout.
    view = Utils.findRequiredView(source, R.id.ivLoginBack, "method 'onClick'");
    loginBackView = view;
    // The debouncing listener drops a repeat click that arrives before clicks are enabled again on
    // the main thread. This guards against sending a login or send-code request twice from one
    // rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginTitle, "method 'onClick'");
    loginTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClearPhone, "method 'onClick'");
    clearPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClearCode, "method 'onClick'");
    clearCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginVerifyCode, "method 'onClick'");
    verifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQuickLikeOne, "method 'onClick'");
    likeOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQuickLikeTwo, "method 'onClick'");
    likeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLoginSure, "method 'onClick'");
    loginSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lv_phone_error_teg, "method 'onClick'");
    phoneErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_box, "method 'onClick'");
    checkBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target also serves as the bound flag: once it is null, a second unbind throws instead of
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops each view's path back to the activity through its forwarding
    // listener.
    loginBackView.setOnClickListener(null);
    loginBackView = null;
    loginTitleView.setOnClickListener(null);
    loginTitleView = null;
    clearPhoneView.setOnClickListener(null);
    clearPhoneView = null;
    clearCodeView.setOnClickListener(null);
    clearCodeView = null;
    verifyCodeView.setOnClickListener(null);
    verifyCodeView = null;
    likeOneView.setOnClickListener(null);
    likeOneView = null;
    likeTwoView.setOnClickListener(null);
    likeTwoView = null;
    loginSureView.setOnClickListener(null);
    loginSureView = null;
    phoneErrorView.setOnClickListener(null);
    phoneErrorView = null;
    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
  }
}
