/*
 * Keeps the order id fixed per presenter and, on each call, asks OrderStateApi for its state
 * together with the coupon id youHuiJuanId. The ZYGetOrderState reply goes to showOrderState. A
 * failed request only toasts, leaving the view unaware.
 */
package com.zalronix.zybuilder.presenter;

import com.zalronix.zybuilder.api2.OrderStateApi;
import com.zalronix.zybuilder.httpbean.ZYGetOrderState;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.OrderStateContract;
import com.zalronix.zybuilder.utils.ToastUtils;

/**
 * Asks the server whether one order has been paid.
 */
public class OrderStatePresenter {
    private final OrderStateContract.IView view;
    private final String orderId;

    public OrderStatePresenter(OrderStateContract.IView view, String orderId) {
        this.view = view;
        this.orderId = orderId;
    }

    /**
     * Each call starts a new OrderStateApi request, and nothing here cancels an earlier one.
     */
    public void getOrderState(String youHuiJuanId) {
        new OrderStateApi().getOrderState(youHuiJuanId, orderId, new ResultCallback<ZYGetOrderState>() {
            @Override
            public void onSuccess(ZYGetOrderState result) {
                view.showOrderState(result);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }
}
