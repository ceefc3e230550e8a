/*
 * Lists the user's unused coupons in a recycler and, in choosing mode, lets a tap return one.
 * initData builds the adapter and its click handler around the two intent extras, then requests
 * the list. The response reaches onDataLoaded, which refills the list the adapter was built on.
 * The same usable check decides both which rows are dimmed and whether a tap returns a result, so
 * the two always agree.
 */
package com.zalronix.zybuilder.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.api2.CouponApi;
import com.zalronix.zybuilder.common.recycler.ViewHolder;
import com.zalronix.zybuilder.common.recycler.adapter.CommonAdapter;
import com.zalronix.zybuilder.httpbean.YouHuiQBean;
import com.zalronix.zybuilder.net.BeanCallback;
import com.zalronix.zybuilder.utils.ListUtils;
import com.zalronix.zybuilder.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's unused coupons. Started with "type" 1 and an order's "fullMoney", a tap on a coupon
 * that the amount reaches returns result 222 with "yhqID" and "yhqMoney".
 */
public class ZYCouponActivity extends BaseActivity {

    @BindView(R.id.activity_coupon_rv)
    RecyclerView activityCouponRv;

    private final List<YouHuiQBean.DataBean.WeiShiYongBean> coupons = new ArrayList<>();

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.title_text)).setText(R.string.coupon_title);
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        // Any other type, or none, gives a read-only list: every row stays fully opaque and no tap
        // handler is set.
        boolean choosing = getIntent().getIntExtra("type", 0) == 1;
        String fullMoney = getIntent().getStringExtra("fullMoney");
        CommonAdapter<YouHuiQBean.DataBean.WeiShiYongBean> adapter = new CommonAdapter<YouHuiQBean.DataBean.WeiShiYongBean>(this, coupons, R.layout.item_coupon) {
            @Override
            protected void convert(ViewHolder holder, YouHuiQBean.DataBean.WeiShiYongBean coupon, int position) {
                holder.setText(R.id.tvCouponMoney, "￥" + coupon.getJinE());
                holder.setText(R.id.tvCouponName, coupon.getMingCheng());
                holder.setText(R.id.tvCouponRule, getString(R.string.coupon_rule, coupon.getManJian(), coupon.getYouXiaoQi()));
                // Rows whose threshold the order amount doesn't reach are dimmed to 40% opacity,
                // for example fullMoney "80" against a threshold of "100".
                holder.itemView.setAlpha(!choosing || usable(coupon, fullMoney) ? 1f : 0.4f);
            }
        };
        if (choosing) {
            adapter.setOnItemClickListener((item, position) -> {
                YouHuiQBean.DataBean.WeiShiYongBean coupon = (YouHuiQBean.DataBean.WeiShiYongBean) item;
                // A tap on a dimmed coupon does nothing, and the screen stays open.
                if (usable(coupon, fullMoney)) {
                    setResult(222, new Intent().putExtra("yhqID", Integer.parseInt(coupon.getYouHuiJuanId()))
                            .putExtra("yhqMoney", coupon.getJinE()));
                    finish();
                }
            });
        }
        activityCouponRv.setLayoutManager(new LinearLayoutManager(this));
        activityCouponRv.setAdapter(adapter);
        new CouponApi().getCouponList(new BeanCallback<YouHuiQBean>() {
            @Override
            public void onSuccess(YouHuiQBean result) {
                onDataLoaded(result);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }

    /** A coupon can be used when the order amount reaches its threshold. */
    private static boolean usable(YouHuiQBean.DataBean.WeiShiYongBean coupon, String fullMoney) {
        // Compares the two values as doubles, so "150" reaches "100" and so does "100.00". A
        // missing fullMoney or a non-numeric value throws inside parseDouble, and the catch below
        // treats that as not usable.
        try {
            return Double.parseDouble(fullMoney) >= Double.parseDouble(coupon.getManJian());
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void onDataLoaded(Object bean) {
        YouHuiQBean data = (YouHuiQBean) bean;
        // Any result other than the exact string "true" shows the server's error message and
        // leaves the current list untouched.
        if (!"true".equals(data.getResult())) {
            ToastUtils.show(data.getErrMsg());
        } else if (ListUtils.isNotEmpty(data.getData())) {
            // Clearing first makes a reload replace the rows rather than append duplicates.
            coupons.clear();
            coupons.addAll(data.getData().get(0).getWeiShiYong());
            activityCouponRv.getAdapter().notifyDataSetChanged();
        }
    }
}
