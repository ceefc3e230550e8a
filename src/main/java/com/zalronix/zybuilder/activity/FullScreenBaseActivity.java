/*
 * Template for the main screen. onCreate sets the layout, binds the views, then runs the three
 * abstract setup steps in a fixed order. It carries no BaseView callbacks; its public hooks are
 * empty defaults that the main screen's helpers call back into. onDestroy releases the ButterKnife
 * bindings.
 */
package com.zalronix.zybuilder.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.ZYBaseHttpBean;
import com.zalronix.zybuilder.httpbean.ZYUpdateVersion;

/**
 * Base of the main screen: sets the layout of getLayoutId, binds its views, then runs initView,
 * initListener and initData in that order.
 */
public abstract class FullScreenBaseActivity extends AppCompatActivity {
    /**
     * Holds this activity; it is set before initView runs.
     */
    protected Context context;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initListener();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before binding, since ButterKnife finds its views in the
        // content view.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        context = this;
        // initView runs first, so the listeners attached in initListener and the data loaded in
        // initData find the views ready.
        initView();
        initListener();
        initData();
    }

    /** A reply of the main screen's helpers (popup ad, planner card). */
    public void onDataResult(Object data) {
    }

    /** The coupon was claimed. */
    public void onEmptyResult(EmptyBean emptyBean) {
    }

    /** The user accepted the agreement in dialog (the dialog that showed it). */
    public void onAgreementAccepted(Object dialog, Object extra) {
    }

    /** Hooks the main screen overrides that no helper calls yet. */
    public void onUpdateVersion(ZYUpdateVersion.ResultDataBean version) {
    }

    public void onExtraResult(Object data, ZYBaseHttpBean bean) {
    }

    public void onStringResultB(String text) {
    }

    public void onStringResultC(String text) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the binding made in onCreate.
        unbinder.unbind();
    }
}
