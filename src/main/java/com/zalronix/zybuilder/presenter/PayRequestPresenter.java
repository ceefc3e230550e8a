/*
 * Loads the coupon list through a fresh CouponApi per call and hands the YouHuiQBean to showData
 * as it arrives, without checking its Result. The view must therefore handle a refused reply
 * itself. Failures go to showError.
 */
package com.zalronix.zybuilder.presenter;

import com.zalronix.zybuilder.api2.CouponApi;
import com.zalronix.zybuilder.httpbean.YouHuiQBean;
import com.zalronix.zybuilder.mvp.BaseView;
import com.zalronix.zybuilder.net.BeanCallback;

/**
 * Loads the user's coupons for paying an order; the YouHuiQBean goes to the view's showData.
 */
public class PayRequestPresenter {
    private final BaseView<Object> view;

    public PayRequestPresenter(BaseView<Object> view) {
        this.view = view;
    }

    public void loadCoupons() {
        new CouponApi().getCouponList(new BeanCallback<YouHuiQBean>() {
            @Override
            public void onSuccess(YouHuiQBean result) {
                view.showData(result);
            }

            @Override
            public void onError(Throwable e) {
                view.showError(e.getMessage());
            }
        });
    }
}
