/*
 * Fetches pay parameters through one WxPayRequest and sends each kind to its own view method.
 * WeChat info for the stored order goes to showWxPayInfo; pay info for a trade record goes to
 * showPayInfo together with the pay type. Failures of either request only toast their message.
 */
package com.zalronix.zybuilder.presenter;

import com.zalronix.zybuilder.api2.WxPayRequest;
import com.zalronix.zybuilder.httpbean.OrderPayInfoNew;
import com.zalronix.zybuilder.httpbean.ZYOrderPayWxInfo;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.OrderPayContract;
import com.zalronix.zybuilder.service.wxpay;
import com.zalronix.zybuilder.utils.ToastUtils;

/**
 * Fetches the payment parameters of one order: WeChat's for an old order, or those of the pay
 * type (5 Alipay, 6 WeChat) for a new one.
 */
public class OrderPayPresenter {
    private final OrderPayContract.IView view;
    private final wxpay.IView wxView;
    private final String orderId;
    private final WxPayRequest api = new WxPayRequest();

    /**
     * The intersection bound forces the caller to pass one object implementing both view
     * interfaces. It is stored twice, once under each type, so each callback can call its own
     * interface without a cast.
     */
    public <V extends OrderPayContract.IView & wxpay.IView> OrderPayPresenter(V view, String orderId) {
        this.view = view;
        this.wxView = view;
        this.orderId = orderId;
    }

    public void getWxPayInfo() {
        api.fetchWxPayInfo(orderId, new ResultCallback<ZYOrderPayWxInfo>() {
            @Override
            public void onSuccess(ZYOrderPayWxInfo result) {
                wxView.showWxPayInfo(result);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }

    /**
     * payType is final so the callback can hand it back. The view gets the same number it asked
     * for, for example 6 for WeChat, beside the reply.
     */
    public void getPayInfo(String paymentTradeRecordId, final int payType) {
        api.fetchAppPayInfo(paymentTradeRecordId, payType, new ResultCallback<OrderPayInfoNew>() {
            @Override
            public void onSuccess(OrderPayInfoNew result) {
                view.showPayInfo(result, payType);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }
}
