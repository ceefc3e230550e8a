package com.zalronix.zybuilder.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens: sets the layout of getLayoutId, binds its views, then runs initData.
 * The view callbacks below do nothing until a screen overrides them.
 */
public abstract class BaseActivity extends AppCompatActivity {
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
        context = this;
        mContext = this;
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    public void showData(Object data) {
    }

    public void onExtraResult(Object data, Object extra) {
    }

    public void onDataLoaded(Object data) {
    }
}
