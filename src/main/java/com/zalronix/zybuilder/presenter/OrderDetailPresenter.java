/*
 * Sends one detail request per call, using the order id and state the caller gives, and forwards
 * the parsed ZYOrderDetails to showOrderDetails. A failure reaches the view's showError, so the
 * screen, not a toast, decides how to show it.
 */
package com.zalronix.zybuilder.presenter;

import com.zalronix.zybuilder.api2.OrderDetailRequest;
import com.zalronix.zybuilder.httpbean.ZYOrderDetails;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.OrderDetailContract;

/**
 * Loads one order's details: its items, amounts, address and the minutes left to pay.
 */
public class OrderDetailPresenter {
    private final OrderDetailContract.IView view;

    public OrderDetailPresenter(OrderDetailContract.IView view) {
        this.view = view;
    }

    public void getOrderDetails(String orderId, String state) {
        new OrderDetailRequest().fetchOrderDetail(orderId, state, new ResultCallback<ZYOrderDetails>() {
            @Override
            public void onSuccess(ZYOrderDetails result) {
                view.showOrderDetails(result);
            }

            @Override
            public void onError(Throwable e) {
                view.showError(e.getMessage());
            }
        });
    }
}
