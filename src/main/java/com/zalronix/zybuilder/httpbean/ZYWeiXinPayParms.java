/*
 * Holds the values the server returns for starting a WeChat payment: the order id, a notify
 * address and three account values.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYWeiXinPayParms extends ZYBaseHttpBean {

    private String WxOrderId;
    private String notify_url;
    private String AppID;
    private String MchID;
    private String ApiKey;

    public String getWxOrderId() {
        return WxOrderId;
    }

    /**
     * The getter keeps the field's underscore spelling rather than the usual camel case.
     */
    public String getnotify_url() {
        return notify_url;
    }

    public String getAppID() {
        return AppID;
    }

    public String getMchID() {
        return MchID;
    }

    public String getApiKey() {
        return ApiKey;
    }
}
