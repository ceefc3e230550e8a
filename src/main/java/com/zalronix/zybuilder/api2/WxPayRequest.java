/*
 * Fetches payment data for the signed-in user: WeChat pay parameters for an order, and app pay
 * information for a payment trade record. Both methods put the auth key before the group id, then
 * the app id and their own ids. They join these with buildQuery and call ZYApiService through
 * ApiClient with the literal "3". The work runs on an io thread, and ZYOrderPayWxInfo or
 * OrderPayInfoNew reaches the callback on the main thread.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.OrderPayInfoNew;
import com.zalronix.zybuilder.httpbean.ZYOrderPayWxInfo;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.WxPayContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WxPayRequest implements WxPayContract.WxPayApi {

    @Override
    public void fetchWxPayInfo(String oid, ResultCallback<ZYOrderPayWxInfo> callback) {
        RequestParams params = new RequestParams();
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("AppId", AppConfig.APP_ID);
        // oid is sent as OrderId and is put without a check for null or empty.
        params.put("OrderId", oid);

        // Both methods here use buildQuery, while AliPayRequest builds its order payment string
        // with buildEncodedQuery.
        String sign = params.buildQuery(params);
        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .getOrderPayWx("Common.AppPay.GetWeiXinPay",
                        "3",
                        String.valueOf(System.currentTimeMillis()),
                        sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    @Override
    public void fetchAppPayInfo(String paymentTradeRecordId, int aggregatePay, ResultCallback<OrderPayInfoNew> callback) {
        RequestParams params = new RequestParams();
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("AppId", AppConfig.APP_ID);
        params.put("paymentTradeRecordId", paymentTradeRecordId);
        // aggregatePay is put as an int and passed through unchanged; this method places no limit
        // on its value.
        params.put("aggregatePay",aggregatePay);

        String sign = params.buildQuery(params);
        // This method calls getOrderPayInfo under Order.OrderInfo, while fetchWxPayInfo goes to
        // Common.AppPay; the parameters and encoding are otherwise built the same way.
        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .getOrderPayInfo("Order.OrderInfo.GetAppPay",
                        "3",
                        String.valueOf(System.currentTimeMillis()),
                        sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
