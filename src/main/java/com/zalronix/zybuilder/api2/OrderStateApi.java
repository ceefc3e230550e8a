/*
 * Queries the state of an order identified by orderId together with a YouHuiJuanId. Both ids, the
 * session ids and the app id are signed with signParams. The signature is sent with the
 * GetOrderState method name, "4" and the current time. The CallbackObserver wrapping the callback
 * receives the ZYGetOrderState reply on the main thread.
 */
package com.zalronix.zybuilder.api2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYGetOrderState;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.OrderStateContract;

public class OrderStateApi implements OrderStateContract.Api {
    @Override
    public void getOrderState(String YouHuiJuanId, String orderId, ResultCallback<ZYGetOrderState> callback) {
        // The method takes YouHuiJuanId first and orderId second, both Strings, while the params
        // put OrderId first. A caller that swaps the two arguments still compiles and sends each
        // id under the other key.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("OrderId", orderId);
        params.put("YouHuiJuanId", YouHuiJuanId);
        params.put("AppId", AppConfig.appId);

        String userSign = params.signParams(params);
        ApiClient.create("https://host.example/api/")
                .create(ZYApiService.class)
                .getOrderState("JianZaoApiYiJianCopy.JZSUserInfoV4.GetOrderState",
                        "4",
                        String.valueOf(System.currentTimeMillis()),
                        userSign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
