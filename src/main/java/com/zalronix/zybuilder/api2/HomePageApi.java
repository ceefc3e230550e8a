/*
 * Loads home page data without reading UserSession. The signed params carry the app id, and the
 * signature goes with the GetDefaultGuangGao method name, "4" and the current time to
 * ZYApiService.getHomePage.
 */
package com.zalronix.zybuilder.api2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYHomePage;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.HomePageContract;

public class HomePageApi implements HomePageContract.Api {
    @Override
    public void getHomePage(Context context, ResultCallback<ZYHomePage> callback) {
        RequestParams params = new RequestParams();
        params.put("", "");
        params.put("AppId", AppConfig.appId);

        String userSign = params.signParams(params);
        // Subscription runs on the io scheduler, and observeOn hands the emission to the
        // CallbackObserver wrapping the callback on the Android main thread.
        ApiClient.create("https://host.example/api/")
                .create(ZYApiService.class)
                .getHomePage("JianZaoApiYiJianCopy.JZSTiKuV4.GetDefaultGuangGao",
                        "4",
                        String.valueOf(System.currentTimeMillis()),
                        userSign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
