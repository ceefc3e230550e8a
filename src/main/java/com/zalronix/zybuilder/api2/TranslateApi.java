/*
 * Fetches the ZYIsTranslate state for one XiaoXiId. The session ids, the id and the app id are
 * signed with signParams. ZYApiService.getIsTranslate then receives the IsChaKan method name, "4",
 * the current time and the signature. Subscription runs on the io scheduler, and the
 * CallbackObserver wrapping the callback gets the result on the main thread.
 */
package com.zalronix.zybuilder.api2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYIsTranslate;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.TranslateContract;

public class TranslateApi implements TranslateContract.Api {
    @Override
    public void getTranslateState(String XiaoXiId, ResultCallback<ZYIsTranslate> callback) {
        // XiaoXiId is put as given, so a null or empty id is not checked here before signing.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("XiaoXiId", XiaoXiId);
        params.put("AppId", AppConfig.appId);

        String userSign = params.signParams(params);
        ApiClient.create("https://host.example/api/")
                .create(ZYApiService.class)
                .getIsTranslate("JianZaoApiYiJianCopy.JZSUserInfoV4.IsChaKan",
                        "4",
                        String.valueOf(System.currentTimeMillis()),
                        userSign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
