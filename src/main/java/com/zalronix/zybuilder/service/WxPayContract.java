/*
 * Declares two payment-info requests: fetchWxPayInfo by oid, returning ZYOrderPayWxInfo, and
 * fetchAppPayInfo by paymentTradeRecordId and an int aggregatePay, returning OrderPayInfoNew.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.OrderPayInfoNew;
import com.zalronix.zybuilder.httpbean.ZYOrderPayWxInfo;
import com.zalronix.zybuilder.net.ResultCallback;

public interface WxPayContract {
    interface WxPayApi {
        void fetchWxPayInfo(String oid, ResultCallback<ZYOrderPayWxInfo> callback);

        void fetchAppPayInfo(String paymentTradeRecordId, int aggregatePay, ResultCallback<OrderPayInfoNew> callback);
    }
}
