/*
 * Requests an auth key for a phone number through the Android.Auth.GetAuthKey method on version
 * "1". It calls ZYApiService.getSms and reports a ZYSmsBean to the callback on the main thread
 * through CallbackObserver.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYSmsBean;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.SmsContract.SmsApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SmsApiImpl implements SmsApi {

    @Override
    public void getAuthKey(String phone, int flag, ResultCallback<ZYSmsBean> callback) {
        // Unlike the JianZaoApiYiJianCopy calls, this request carries its timestamp inside the
        // params as TimeStamp and encodes the map with toAuthString. getSms therefore takes no
        // separate timestamp argument.
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        requestParams.put("AppId", AppConfig.APP_ID);
        requestParams.put("UserName", phone);// 用户名字
        String paramStr = requestParams.toAuthString(requestParams);
        // Schedulers.newThread starts a fresh thread for each subscription instead of using the io
        // pool that the other calls use.
        ApiClient.getInstance("https://api.service.example/api/")
                .create(ZYApiService.class)
                .getSms("Android.Auth.GetAuthKey", "1", paramStr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new CallbackObserver<>(callback));
    }
}
