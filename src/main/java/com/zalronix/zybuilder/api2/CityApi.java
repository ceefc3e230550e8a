/*
 * Loads city data for the current session. The group id, auth key and app id are signed with
 * sign(params). The signature goes with the GetCityData method name, "4" and the current time to
 * ZYApiService.getCity. Subscription runs on the io scheduler, and the CallbackObserver wrapping
 * the callback receives the result on the main thread.
 */
package com.zalronix.zybuilder.api2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYGetCity;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.CityContract;

public class CityApi implements CityContract.Api {
    @Override
    public void getCityData(ResultCallback<ZYGetCity> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.appId);

        // Signing uses sign(params) rather than the signParams(params) in AddressListApi, even
        // though the same three values are put.
        String userSign = params.sign(params);
        ApiClient.create("https://host.example/api/")
                .create(ZYApiService.class)
                .getCity("JianZaoApiYiJianCopy.JZSUserInfoV4.GetCityData",
                        "4",
                        String.valueOf(System.currentTimeMillis()),
                        userSign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<ZYGetCity>(callback));
    }
}
