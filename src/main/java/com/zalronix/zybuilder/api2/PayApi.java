/*
 * Asks the server for the WeChat payment parameters of one order. The session's auth key and group
 * id, the order id, the configured app id and a TimeStamp are built into req with buildRequest.
 * The request goes to the GetWeiXinParam method with version "4" on an IO thread, and the
 * ZYWeiXinPayParms result is handed to the caller's ResultCallback on the main thread.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.httpbean.ZYWeiXinPayParms;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.PayContract.PayCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PayApi implements PayCallback {
    /**
     * orderId is sent as "OrderId". No separate timestamp argument is passed. The only timestamp
     * is "TimeStamp" inside the request, read at call time.
     */
    @Override
    public void getWeixinPayParams(String orderId, ResultCallback<ZYWeiXinPayParms> callback) {
        String baseNew = "https://exam-backend.example/svc/";
        RequestParams params = new RequestParams();
        // Auth key is put before group id here, the reverse of other requests. Whether that order
        // shows up in req depends on RequestParams.
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("OrderId", orderId);
        params.put("AppId", AppConfig.APP_ID);
        params.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        String paramReq = params.buildRequest(params);
        ApiClient.withBaseUrl(baseNew).create(ZYApiService.class)
                .getWeiXinPayParms("JianZaoApiYiJianCopy.JZSCourseV4.GetWeiXinParam", "4", paramReq)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
