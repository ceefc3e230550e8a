/*
 * Resets a user's password with an SMS verification code. The phone number, code, new password,
 * configured app id and current time are built into a request with buildAndroidRequest. It is sent
 * to the Android.Auth.ChangePassword method with version "1" on an IO thread, and the result
 * reaches the caller's ResultCallback on the main thread.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.httpbean.ZYZhaoHuiPassword;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.PasswordContract.PasswordCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PasswordApi implements PasswordCallback {
    @Override
    public void changePassword(String phoneNumber, String codeNumber, String password,
                               ResultCallback<ZYZhaoHuiPassword> callback) {
        RequestParams zhaoHuiPswParams = new RequestParams();
        // The phone number is sent as UserName and the verification code as XiaoYanMa, and no
        // session values are added because the user may not be logged in.
        zhaoHuiPswParams.put("UserName", phoneNumber);
        zhaoHuiPswParams.put("XiaoYanMa", codeNumber);
        zhaoHuiPswParams.put("Password", password);
        zhaoHuiPswParams.put("AppId", AppConfig.APP_ID);
        zhaoHuiPswParams.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        String zhaoHuiPswReq = zhaoHuiPswParams.buildAndroidRequest(zhaoHuiPswParams);
        String baseNew = "https://exam-backend.example/svc/";
        // The result is parsed as ZYZhaoHuiPassword, the same bean type LoginApi uses for its SMS
        // request.
        ApiClient.withBaseUrl(baseNew).create(ZYApiService.class)
                .getZhaoHuiPassword("Android.Auth.ChangePassword", "1", zhaoHuiPswReq)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
