/*
 * Fetches live class data for the signed-in user as a ZYLiveClass. Only the session group id, auth
 * key and app id are sent. They are joined with buildQuery rather than buildEncodedQuery and
 * passed to getLiveClass on an io thread, with the callback invoked on the main thread.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYLiveClass;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.LiveClassContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveClassDataRequest implements LiveClassContract.LiveClassApi {

    @Override
    public void fetchLiveClassData(ResultCallback<ZYLiveClass> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.APP_ID);

        // The string is built with buildQuery, not buildEncodedQuery; when editing, keep the
        // builder in line with what this endpoint accepts.
        String sign = params.buildQuery(params);
        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .getLiveClass("JianZaoApiYiJianCopy.JZSUserInfoV4.LiveClassData",
                        "4",
                        String.valueOf(System.currentTimeMillis()),
                        sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
