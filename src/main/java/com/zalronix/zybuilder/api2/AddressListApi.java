/*
 * Fetches the current session's address list. The group id and auth key from UserSession and the
 * app id from AppConfig go into a RequestParams, and signParams reduces them to a signature
 * string. That signature is passed to ZYApiService.getAddressList with the GetAddressList method
 * name, a fixed "4" and the current epoch milliseconds. The CallbackObserver wrapping the caller's
 * callback is the subscriber.
 */
package com.zalronix.zybuilder.api2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYGetAddressList;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.AddressListContract;

public class AddressListApi implements AddressListContract.Api {
    @Override
    public void getAddressList(ResultCallback<ZYGetAddressList> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.appId);
        String userSign = params.signParams(params);
        // subscribeOn puts subscription work on the RxJava io scheduler, and observeOn moves
        // emissions to the Android main thread. Swapping the two calls in the chain would not
        // change which thread does what.
        ApiClient.create("https://host.example/api/")
                .create(ZYApiService.class)
                .getAddressList("JianZaoApiYiJianCopy.JZSUserInfoV4.GetAddressList",
                        "4",
                        String.valueOf(System.currentTimeMillis()),
                        userSign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
