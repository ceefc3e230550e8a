/*
 * Asks OrderDetailRequest for the refund detail of a sub-order within an order and forwards the
 * OrderRefusedBean to showRefundDetail. A failed request only toasts its message.
 */
package com.zalronix.zybuilder.presenter;

import com.zalronix.zybuilder.api2.OrderDetailRequest;
import com.zalronix.zybuilder.httpbean.OrderRefusedBean;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.RefundDetailContract;
import com.zalronix.zybuilder.utils.ToastUtils;

/**
 * Loads the details of one refund for the refund screen.
 */
public class RefundDetailPresenter {
    private final RefundDetailContract.RefundDetailView view;

    public RefundDetailPresenter(RefundDetailContract.RefundDetailView view, String orderId, String subOrderId) {
        this.view = view;
    }

    /**
     * Each call starts a new request, and the reply is shown as it is, without checking Result.
     */
    public void getRefundDetail(String orderId, String subOrderId) {
        new OrderDetailRequest().fetchRefundDetail(orderId, subOrderId, new ResultCallback<OrderRefusedBean>() {
            @Override
            public void onSuccess(OrderRefusedBean result) {
                view.showRefundDetail(result);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }
}
