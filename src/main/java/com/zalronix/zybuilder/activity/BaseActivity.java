/*
 * Template for the app's screens. onCreate sets the content view, binds the views with
 * ButterKnife, fills both context fields and then calls initData; onDestroy releases the bindings.
 * The BaseView callbacks are empty defaults, so a screen overrides only the ones its presenter
 * calls.
 */
package com.zalronix.zybuilder.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalronix.zybuilder.mvp.BaseView;

/**
 * Base of the app's screens: sets the layout of getLayoutId, binds its views, then runs initData.
 * The view callbacks below do nothing until a screen overrides them; a screen is the BaseView its
 * presenters report to.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView<Object> {
    /**
     * context and mContext both hold this activity, so either name can be used.
     */
    protected Context context;
    protected Context mContext;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Bound before initData, which uses the bound views.
        unbinder = ButterKnife.bind(this);
        // Set after binding and before initData, so initData can already use context.
        context = this;
        mContext = this;
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in onCreate, and runs after super.onDestroy.
        unbinder.unbind();
    }

    public void showData(Object data) {
    }

    public void onExtraResult(Object data, Object extra) {
    }

    public void onDataLoaded(Object data) {
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }

    public void showMessage(String msg) {
    }

    public void showScore(int nowScore) {
    }

    public void showError(String errorMsg) {
    }

    public void handleCacheKey(String cacheKey) {
    }

    public void showDataWithExtra(Object extra, Object model) {
    }

    public void onComplete() {
    }
}
