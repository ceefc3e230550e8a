/*
 * Keeps the order id fixed at construction and, on each requestPay, asks AliPayRequest for that
 * order's Alipay info with the given request type. The ZYOrderPayAliInfo goes to showAliPayInfo,
 * and a failure only toasts its message.
 */
package com.zalronix.zybuilder.presenter;

import com.zalronix.zybuilder.api2.AliPayRequest;
import com.zalronix.zybuilder.httpbean.ZYOrderPayAliInfo;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.alipay;
import com.zalronix.zybuilder.utils.ToastUtils;

/**
 * Fetches the Alipay order string of an old order.
 */
public class OldOrderPayPresenter {
    private final alipay.IView view;
    /**
     * Set once, so one presenter always pays for the same order.
     */
    private final String orderId;

    public OldOrderPayPresenter(alipay.IView view, String orderId) {
        this.view = view;
        this.orderId = orderId;
    }

    public void requestPay(String requestType) {
        new AliPayRequest().fetchAliPayInfo(requestType, orderId, new ResultCallback<ZYOrderPayAliInfo>() {
            @Override
            public void onSuccess(ZYOrderPayAliInfo result) {
                view.showAliPayInfo(result);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }
}
