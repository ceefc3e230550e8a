/*
 * Pairs getOrderState, keyed by youHuiJuanId and orderId, with the view hook showOrderState, which
 * receives the same ZYGetOrderState type.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYGetOrderState;
import com.zalronix.zybuilder.net.ResultCallback;

public interface OrderStateContract {
    interface Api {
        void getOrderState(String youHuiJuanId, String orderId, ResultCallback<ZYGetOrderState> callback);
    }

    interface IView {
        void showOrderState(ZYGetOrderState state);
    }
}
