/*
 * Implements ExpireApi with a single signed request to ZYApiService.getExpire. Unlike the other
 * request classes, it puts a TimeStamp entry into the params before signing. It signs with
 * sign(params) instead of build() or signAndEncode. The timestamp passed as a call argument comes
 * from its own System.currentTimeMillis() read.
 */
package com.zalronix.zybuilder.api2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYExpireBeen;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.ExpireApis.ExpireApi;

public class ExpireRequest implements ExpireApi {
    @Override
    public void getExpire(final ResultCallback<ZYExpireBeen> callback) {

        RequestParams params = new RequestParams();
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("AppId", AppConfig.appId);
        params.put("TimeStamp", String.valueOf(System.currentTimeMillis()));

        String sign = params.sign(params);

        ApiClient.create("https://api.example/api/")
                .create(ZYApiService.class)
                .getExpire("Common.Users.CheckXueYuanIsGuoQi", "4", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<ZYExpireBeen>(callback));
    }
}
