/*
 * Not a BaseReq subclass here, unlike the SDK's PayReq.
 */
package com.tencent.mm.sdk.modelpay;

/**
 * Stand-in for the WeChat SDK's payment request: the fields the app fills.
 */
public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
    public String extData;
}
