/*
 * Receives a payment result intent, hands it to the WXAPI handler with itself as listener, and
 * closes at once; onResp republishes the result code on the default EventBus.
 */
package com.zalronix.zybuilder.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zalronix.zybuilder.httpbean.event.WxOrderEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Where WeChat answers a payment request: the answer's errCode goes out as a WxOrderEvent to the
 * screen that asked for the payment.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        WxOrderEvent event = new WxOrderEvent();
        // errCode is copied unchanged into type, and subscribers read the outcome from it.
        event.type = resp.errCode;
        EventBus.getDefault().post(event);
    }
}
