/*
 * sendReq takes only a PayReq, where the SDK's takes any BaseReq.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelpay.PayReq;

/**
 * Stand-in for the WeChat SDK's API handle (see WXAPIFactory).
 */
public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();

    boolean sendReq(PayReq req);

    /** Hands the answer that an intent from WeChat carries to the handler. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
