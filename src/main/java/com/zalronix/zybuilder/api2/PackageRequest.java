/*
 * Implements PackageApi with one signed request that takes nothing but the callback. It fills a
 * RequestParams with the session's group id, the auth key and the app id, and signs it with
 * sign(params) as ExpireRequest does, but without a TimeStamp entry. It then calls
 * ZYApiService.getPackage through ApiServiceFactory, doing the network work on the IO scheduler
 * and reaching the callback on the main thread.
 */
package com.zalronix.zybuilder.api2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYPackage;
import com.zalronix.zybuilder.net.ApiServiceFactory;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.PackageApis.PackageApi;

public class PackageRequest implements PackageApi {
    @Override
    public void getPackage(final ResultCallback<ZYPackage> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());

        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.appId);
        String sign = params.sign(params);

        ApiServiceFactory.create("https://api.example/api/")
                .create(ZYApiService.class)
                .getPackage("JianZaoApiYiJianCopy.JZSCourseV4.GetAllProductExam", "4", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<ZYPackage>(callback));
    }
}
