/*
 * Holds two session requests against a ZYApiService that ApiClient builds for the base URL.
 * getUserInfo fetches ZYGetUserInfo data and getMessageCount fetches a ZYMessAgeCountBean. Each
 * puts the group id, auth key and app id into RequestParams, turns them into a signature, and
 * passes it with a method name, a fixed string and the current time. Results reach the
 * CallbackObserver wrapping the callback on the main thread after subscription on the io
 * scheduler.
 */
package com.zalronix.zybuilder.api2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYGetUserInfo;
import com.zalronix.zybuilder.httpbean.ZYMessAgeCountBean;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.UserInfoContract;

public class UserInfoApi implements UserInfoContract.Api {
    /**
     * Signs with sign(params), whereas getMessageCount below uses signParams(params).
     */
    @Override
    public void getUserInfo(ResultCallback<ZYGetUserInfo> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.appId);

        String userSign = params.sign(params);
        ApiClient.create("https://host.example/api/")
                .create(ZYApiService.class)
                .getUserInfo("JianZaoApiYiJianCopy.JZSUserInfoV4.GetUserInfor",
                        "4",
                        String.valueOf(System.currentTimeMillis()),
                        userSign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * Unlike getUserInfo, the fixed string sent is "3", and the signed params also include
     * Objects.
     */
    @Override
    public void getMessageCount(ResultCallback<ZYMessAgeCountBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // Objects is the literal int 2, not a caller argument, so every count request signs that
        // same value.
        params.put("Objects", 2);
        params.put("AppId", AppConfig.appId);

        String userSign = params.signParams(params);
        ApiClient.create("https://host.example/api/")
                .create(ZYApiService.class)
                .getMessageCount("JianZaoApiYiJianCopy.JZSProductV4.MessAgeCount",
                        "3",
                        String.valueOf(System.currentTimeMillis()),
                        userSign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
