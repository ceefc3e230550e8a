/*
 * Requests two kinds of advertisement data for the signed-in session. Each method puts the
 * session's group id, the auth key and the app id into a RequestParams, and build() turns them
 * into a signature string. It then calls an AgreementService endpoint with a method name, the
 * string "1", the current time in milliseconds and that signature.
 */
package com.zalronix.zybuilder.api2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.zalronix.zybuilder.api.AgreementService;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.httpbean.ADBean;
import com.zalronix.zybuilder.httpbean.AlertGuangGaoBean;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.BeanCallback;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;

public class AdRequest {
    public void getSplashAd(final BeanCallback<ADBean> callback) {
        RequestParams params = new RequestParams();

        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.appId);
        String sign = params.build();

        // subscribeOn takes effect wherever it sits in an RxJava chain, so the request still runs
        // on Schedulers.io() even though it is written after observeOn. The result is then handed
        // to the CallbackObserver on the Android main thread.
        ApiClient.create("https://api.example/api/")
                .create(AgreementService.class)
                .getSplashImage("Common.APP.GetKaiPinTu", "1", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<ADBean>(callback));
    }

    /**
     * Works like getSplashAd, but the observer wraps a ResultCallback instead of a BeanCallback.
     */
    public void getAlertAd(final ResultCallback<AlertGuangGaoBean> callback) {
        RequestParams params = new RequestParams();

        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.appId);
        String sign = params.build();

        ApiClient.create("https://api.example/api/")
                .create(AgreementService.class)
                .getAlertAdvert("Common.App.GetAlertGuangGao", "1", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<AlertGuangGaoBean>(callback));
    }
}
