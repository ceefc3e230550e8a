/*
 * Implements the login flow's two network steps through ApiServiceFactory against one base URL.
 * sendSmsCode asks the server to send a code to a mobile number for a given type. loginWithCode
 * then sends the number, that code and some device and channel details. Both build their request
 * with buildAndroidRequest and call Android-prefixed remote methods with version "1". Each
 * subscribes on an IO thread and hands the response to the caller's ResultCallback on the main
 * thread.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.httpbean.ZYLoginBean;
import com.zalronix.zybuilder.httpbean.ZYZhaoHuiPassword;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.net.ApiServiceFactory;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.LoginContract.LoginCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginApi implements LoginCallback {
    @Override
    public void sendSmsCode(int type, String mobile, ResultCallback<ZYZhaoHuiPassword> callback) {
        RequestParams params = new RequestParams();
        params.put("Mobile", mobile);
        params.put("Type", type);
        // This request carries only Mobile and Type, with no AppId and no session values, because
        // it runs before the user is logged in.
        String request = params.buildAndroidRequest(params);
        String baseNew = "https://exam-backend.example/svc/";
        // getZhaoHuiPassword is called without a timestamp argument, so the only request field
        // here is the one built by buildAndroidRequest.
        ApiServiceFactory.withBaseUrl(baseNew).create(ZYApiService.class)
                .getZhaoHuiPassword("Android.Users.SendSMS", "1", request)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }

    @Override
    public void loginWithCode(String phone, String code, String deviceModel, String likeClass, String
            channelId, ResultCallback<ZYLoginBean> callback) {
        RequestParams params = new RequestParams();
        params.put("Mobile", phone);
        params.put("Code", code);
        // Caller arguments are renamed on the wire: channelId becomes QuDaoBao and deviceModel
        // becomes Modal.
        params.put("QuDaoBao", channelId);
        params.put("LikeClass", likeClass);
        params.put("Modal", deviceModel);
        // This TimeStamp and the timestamp argument of the login call are read from the clock at
        // two different moments, so they can differ by a few milliseconds.
        params.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        params.put("AppId", AppConfig.APP_ID);
        //获取request
        String request = params.buildAndroidRequest(params);
        //基础路径
        String baseNew = "https://exam-backend.example/svc/";
        ApiServiceFactory.withBaseUrl(baseNew).create(ZYApiService.class)
                .login("Android.WangXiaoV2.Login", "1", String.valueOf(System.currentTimeMillis()), request)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }


}
