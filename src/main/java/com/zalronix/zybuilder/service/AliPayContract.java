/*
 * Declares fetchAliPayInfo, which takes a request type and an order id and hands a
 * ZYOrderPayAliInfo to the callback.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYOrderPayAliInfo;
import com.zalronix.zybuilder.net.ResultCallback;

public interface AliPayContract {
    interface AliPayApi {
        void fetchAliPayInfo(String requestType, String orderId, ResultCallback<ZYOrderPayAliInfo> callback);
    }
}
