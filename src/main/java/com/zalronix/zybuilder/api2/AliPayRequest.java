/*
 * Requests the Alipay payment data for one order of the signed-in user and delivers a
 * ZYOrderPayAliInfo to the callback. The session values, order id, request type and app id are
 * encoded with buildEncodedQuery into a single string. That string is sent through getOrderPayAli
 * on an io thread, and the result is observed on the main thread.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYOrderPayAliInfo;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.AliPayContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AliPayRequest implements AliPayContract.AliPayApi {
    @Override
    public void fetchAliPayInfo(String requestType, String orderId, ResultCallback<ZYOrderPayAliInfo> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // orderId and requestType are not checked here before being put, and requestType is stored
        // under the key "Jian" exactly as written.
        params.put("OrderId", orderId);
        params.put("Jian", requestType);
        params.put("AppId", AppConfig.APP_ID);

        // The sign string is the only argument that carries orderId and the session values; the
        // remaining arguments are the method name, "4" and the current time.
        String sign = params.buildEncodedQuery(params);
        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .getOrderPayAli("JianZaoApiYiJianCopy.JZSUserInfoV4.GetAliPayKeyString",
                        "4",
                        String.valueOf(System.currentTimeMillis()),
                        sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
