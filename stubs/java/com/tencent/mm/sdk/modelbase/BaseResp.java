/*
 * Carries only errCode; the SDK's BaseResp also has errStr and an abstract getType.
 */
package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the WeChat SDK's answer to a request: errCode 0 done, -1 failed, -2 cancelled.
 */
public class BaseResp {
    public int errCode;
}
