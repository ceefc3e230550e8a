/*
 * Submits a chosen class key as LikeClass. The group id, the key and the app id are signed with
 * signParams. A ZYApiService from ApiServiceFactory receives, through getInterest, the
 * SetLikeClass method name, "4", the current time and the signature. The ZYintersetBean result
 * reaches the CallbackObserver wrapping the callback on the main thread.
 */
package com.zalronix.zybuilder.api2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYintersetBean;
import com.zalronix.zybuilder.net.ApiServiceFactory;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.LikeClassContract;

public class LikeClassApi implements LikeClassContract.Api {
    @Override
    public void setLikeClass(String key, ResultCallback<ZYintersetBean> callback) {
        // The params hold no auth key, just the group id, the key and the app id.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("LikeClass", key);
        params.put("AppId", AppConfig.appId);
        String userSign = params.signParams(params);
        ApiServiceFactory.create("https://host.example/api/")
                .create(ZYApiService.class)
                .getInterest("JianZaoApiYiJianCopy.JZSProductV4.SetLikeClass",
                        "4",
                        String.valueOf(System.currentTimeMillis()),
                        userSign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
