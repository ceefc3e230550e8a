/*
 * Declares one view hook, showAliPayInfo, which receives the ZYOrderPayAliInfo type that
 * AliPayApi.fetchAliPayInfo delivers.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYOrderPayAliInfo;

/**
 * The Alipay side of paying an order.
 */
public interface alipay {
    interface IView {
        void showAliPayInfo(ZYOrderPayAliInfo info);
    }
}
