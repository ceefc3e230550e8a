/*
 * Lacks onReq, which the SDK's handler also declares.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * Stand-in for the WeChat SDK's receiver of answers (see IWXAPI.handleIntent).
 */
public interface IWXAPIEventHandler {
    void onResp(BaseResp resp);
}
