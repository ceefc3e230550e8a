/*
 * Groups three account requests that, unlike the other calls in this package, use buildLegacySign
 * and version "1". sendSmsCode signs only the mobile and type and needs no session. checkUserId
 * and deleteUserId sign the session ids, app id and a TimeStamp entry and also pass a separate
 * timestamp argument. All three deliver a ZYZhaoHuiPassword on the main thread.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYZhaoHuiPassword;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.useraccount.UserAccountService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserAccountServiceImpl implements UserAccountService {
    /**
     * No session value or app id is put, so this request does not depend on a logged-in session;
     * the service call takes no timestamp argument, only the method name, version and signature.
     */
    @Override
    public void sendSmsCode(int type, String mobile, final ResultCallback<ZYZhaoHuiPassword> networkCallback) {
        RequestParams params = new RequestParams();
        params.put("Mobile", mobile);
        params.put("Type", type);
        String sign = params.buildLegacySign(params);

        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .getZhaoHuiPassword("Android.Users.SendSMS", "1", sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(networkCallback));
    }

    @Override
    public void checkUserId(final ResultCallback<ZYZhaoHuiPassword> networkCallback) {
        RequestParams params = new RequestParams();
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("UserGroupId", UserSession.getUserGroupId());
        // The timestamp is put into params here so the signature covers it; the timestamp argument
        // passed to getPasswordReset below comes from a second clock read.
        params.put("TimeStamp", System.currentTimeMillis() + "");
        params.put("AppId", AppConfig.APP_ID);

        String sign = params.buildLegacySign(params);

        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .getPasswordReset("Common.APP.CheckUserId", "1", System.currentTimeMillis() + "", sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(networkCallback));
    }

    /**
     * Uses the same getPasswordReset call as checkUserId, adding Mobile and Code, neither of which
     * is checked here, and sends DeleteUserId as the method name.
     */
    @Override
    public void deleteUserId(String code, String mobile, final ResultCallback<ZYZhaoHuiPassword> networkCallback) {
        RequestParams params = new RequestParams();
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("Mobile", mobile);
        params.put("Code", code);
        params.put("TimeStamp", System.currentTimeMillis() + "");
        params.put("AppId", AppConfig.APP_ID);

        String sign = params.buildLegacySign(params);

        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .getPasswordReset("Common.APP.DeleteUserId", "1", System.currentTimeMillis() + "", sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(networkCallback));
    }
}
