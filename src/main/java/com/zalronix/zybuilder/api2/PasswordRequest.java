/*
 * Changes the signed-in user's password. The old password, the new one and its confirmation are
 * put into RequestParams together with the session values and app id. They are encoded by
 * buildEncodedQuery and sent through updateUserPassword. The server's ZYSaveUserInfo reply reaches
 * the callback on the main thread.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYSaveUserInfo;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.PasswordContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PasswordRequest implements PasswordContract.PasswordApi {

    @Override
    public void changePassword(String oldPwd, String newPwd, String confirmPwd, ResultCallback<ZYSaveUserInfo> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // The key is sent as OrginPwd, exactly as written.
        params.put("OrginPwd", oldPwd);
        // newPwd and confirmPwd are not compared here; both are sent as given, and any mismatch
        // shows up only in the server's reply.
        params.put("NewPwd", newPwd);
        params.put("ConfirmPwd", confirmPwd);
        params.put("AppId", AppConfig.APP_ID);

        String sign = params.buildEncodedQuery(params);
        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .updateUserPassword("JianZaoApiYiJianCopy.JZSUserInfoV4.UpdateUserPwd",
                        "4",
                        String.valueOf(System.currentTimeMillis()),
                        sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
