/*
 * Declares two view hooks whose argument types match the results of WxPayApi.fetchWxPayInfo and
 * PayCallback.getWeixinPayParams.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYOrderPayWxInfo;
import com.zalronix.zybuilder.httpbean.ZYWeiXinPayParms;

/**
 * The WeChat side of paying an order.
 */
public interface wxpay {
    interface IView {
        void showWxPayInfo(ZYOrderPayWxInfo info);

        void showWeiXinPayParms(ZYWeiXinPayParms params);
    }
}
