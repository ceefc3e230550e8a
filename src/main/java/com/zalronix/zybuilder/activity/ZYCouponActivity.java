package com.zalronix.zybuilder.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalronix.zybuilder.R;

public class ZYCouponActivity extends BaseActivity {

    @BindView(R.id.activity_coupon_rv)
    RecyclerView activityCouponRv;

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void onDataLoaded(Object bean) {

    }
}
