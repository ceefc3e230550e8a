/*
 * Pairs the order-detail and refund-detail requests with the refund-detail view. Only showData
 * must be implemented; showRefundDetail and onOrderDetails default to doing nothing, so their
 * results reach a screen only where it overrides them.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.OrderRefusedBean;
import com.zalronix.zybuilder.httpbean.ZYOrderDetails;
import com.zalronix.zybuilder.net.ResultCallback;

public interface RefundDetailContract {
    interface OrderDetailApi {
        void fetchOrderDetail(String orderId, String orderType, ResultCallback<ZYOrderDetails> callback);

        void fetchRefundDetail(String oid, String subOrderId, ResultCallback<OrderRefusedBean> callback);
    }

    interface RefundDetailView {
        void showData(Object data);

        default void showRefundDetail(OrderRefusedBean detail) {
        }

        default void onOrderDetails(ZYOrderDetails details) {
        }
    }
}
