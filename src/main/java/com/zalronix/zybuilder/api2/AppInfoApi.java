/*
 * Sends the two AppUpdateCallback requests to the same base URL through an ApiClient service.
 * checkAppUpdate sends only the app id the caller passes. receiveCoupon sends the session's group
 * id and auth key together with the configured app id. Each method collects its fields into
 * RequestParams and turns them into one req string. It passes that string, a remote method name, a
 * version and the current time in milliseconds to a ZYApiService call, and a CallbackObserver
 * wrapped around the caller's callback receives the response.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.ZYUpdateVersion;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.ZYSaveUserInfoPresenter.AppUpdateCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AppInfoApi implements AppUpdateCallback {
    @Override
    public void checkAppUpdate(String appId, ResultCallback<ZYUpdateVersion> callback) {
        String baseNew = "https://exam-backend.example/svc/";
        RequestParams params = new RequestParams();
        params.put("AppId", appId);
        String req = params.buildRequest(params);

        // subscribeOn affects the upstream subscription wherever it appears in the chain, so the
        // request runs on Schedulers.io() even though observeOn is written first. The callback's
        // events then arrive on the Android main thread.
        ApiClient.withBaseUrl(baseNew).create(ZYApiService.class)
                .getUpdateVersion("Common.app.AppUpdate", "3", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }

    @Override
    public void receiveCoupon(ResultCallback<EmptyBean> callback) {
        String baseNew = "https://exam-backend.example/svc/";
        RequestParams params = new RequestParams();
        // Group id and auth key are read from UserSession at call time, so the values sent are
        // whatever the session holds at that moment.
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.APP_ID);
        String req = params.buildRequest(params);

        ApiClient.withBaseUrl(baseNew).create(ZYApiService.class)
                .performVoid("Common.Users.InsertYouHuiJuan", "2", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
