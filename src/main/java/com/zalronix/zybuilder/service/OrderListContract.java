/*
 * Declares fetchOrderList, filtered by a stateId string, which answers with a MyOrderNewBean
 * through the callback.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.MyOrderNewBean;
import com.zalronix.zybuilder.net.ResultCallback;

public interface OrderListContract {
    interface OrderListApi {
        void fetchOrderList(String stateId, ResultCallback<MyOrderNewBean> callback);
    }
}
