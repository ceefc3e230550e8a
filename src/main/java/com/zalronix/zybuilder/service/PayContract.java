/*
 * Declares getWeixinPayParams, which takes an orderId and hands a ZYWeiXinPayParms to the
 * callback.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYWeiXinPayParms;
import com.zalronix.zybuilder.net.ResultCallback;

public interface PayContract {
    interface PayCallback {
        void getWeixinPayParams(String orderId, ResultCallback<ZYWeiXinPayParms> callback);
    }
}
