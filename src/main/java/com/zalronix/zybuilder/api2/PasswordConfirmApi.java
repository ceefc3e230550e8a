/*
 * Sends the password the user typed, with the session group id, auth key and app id, to a server
 * method that confirms it. The parsed reply is reported through the ResultCallback on the main
 * thread.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYAddressDelete;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.PasswordConfirmContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 密码调用接口
 */
public class PasswordConfirmApi implements PasswordConfirmContract.PasswordConfirmService {
    /**
     * 确认密码
     */
    @Override
    public void confirmPassword(String passwordConfirm, ResultCallback<ZYAddressDelete> callback) {
        RequestParams param = new RequestParams();
        param.put("UserGroupId", UserSession.getUserGroupId());
        param.put("UserAuthKey", UserSession.getUserAuthKey());
        // passwordConfirm is put as given, with no trimming or empty check here, so whatever was
        // entered becomes part of the signed parameters.
        param.put("Password", passwordConfirm);
        param.put("AppId", AppConfig.APP_ID);
        String sign = param.buildSign(param);
        // This goes through confirmPassword, so the reply is parsed as ZYAddressDelete. Changing that
        // method's type in ZYApiService changes this call too.
        ApiClient.getInstance("https://server.example/api/").create(ZYApiService.class).confirmPassword("JianZaoApiYiJianCopy.JZSUserInfoV4.ConfirmThePassword"
                , "4", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(callback));

    }
}
