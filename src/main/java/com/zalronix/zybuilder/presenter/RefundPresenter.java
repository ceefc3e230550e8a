/*
 * Shares one OrderRefundApi between listing the orders whose refund awaits confirmation and
 * confirming one of them. Neither reply has its Result checked here. The list goes to
 * onDataResult, and the confirmation goes to onExtraResult tagged with the order id, so the view
 * knows which row it belongs to. A failed list request is dropped, while a failed confirmation
 * toasts.
 */
package com.zalronix.zybuilder.presenter;

import com.zalronix.zybuilder.api2.OrderRefundApi;
import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.OrderRefundMyBean;
import com.zalronix.zybuilder.net.BeanCallback;
import com.zalronix.zybuilder.service.RefundApplyContract;
import com.zalronix.zybuilder.utils.ToastUtils;

/**
 * Refund requests: the orders whose refund waits for the user's confirmation, and the
 * confirmation itself.
 */
public class RefundPresenter {
    private final RefundApplyContract.RefundApplyView view;
    private final OrderRefundApi api = new OrderRefundApi();

    public RefundPresenter(RefundApplyContract.RefundApplyView view) {
        this.view = view;
    }

    /** The refund orders (an OrderRefundMyBean) go to onDataResult. */
    public void loadRefundOrders() {
        api.getRefundOrderIds(new BeanCallback<OrderRefundMyBean>() {
            @Override
            public void onSuccess(OrderRefundMyBean result) {
                view.onDataResult(result);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /** Confirms the refund of one order; the reply goes to onExtraResult with the order id. */
    public void applyRefund(String orderId, String tableId) {
        api.sureRefundOrder(orderId, tableId, new BeanCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean result) {
                // orderId is captured from this call, so overlapping confirmations each report
                // their own order.
                view.onExtraResult(result, orderId);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }
}
