/*
 * Declares the order-detail screen's hooks: a created order id, order details, a refused-order
 * bean, an empty response, an error message, and an untyped result in two parts.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.CreateOrderId;
import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.OrderRefusedBean;
import com.zalronix.zybuilder.httpbean.ZYOrderDetails;

public interface OrderDetailContract {
    interface IView {
        void showCreateOrder(CreateOrderId orderId);

        void showOrderDetails(ZYOrderDetails details);

        void showOrderRefused(OrderRefusedBean data);

        void showEmpty(EmptyBean data);

        void showError(String msg);

        void showResult(Object first, Object second);
    }
}
