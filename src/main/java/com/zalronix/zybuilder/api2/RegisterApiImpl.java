/*
 * Sends account registration and password reset requests. Neither method reads UserSession, so no
 * UserGroupId or UserAuthKey is sent; each puts only the caller's fields and AppConfig.APP_ID into
 * RequestParams and encodes them with toReqString. The call goes to ZYApiService.register with a
 * JZSProductV4 method name, version "4" and a millisecond timestamp. The request runs on the io
 * scheduler, and the ZYRegisterBean result is delivered to the callback on the main thread through
 * CallbackObserver.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYRegisterBean;
import com.zalronix.zybuilder.net.ApiServiceFactory;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.RegisterContract.FindPasswordApi;
import com.zalronix.zybuilder.service.RegisterContract.RegisterApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One class serves both the register and password-reset contracts. Both calls go through
 * register and return ZYRegisterBean.
 */
public class RegisterApiImpl implements RegisterApi, FindPasswordApi{

    @Override
    public void register(String LikeClassId, String Mobile, String JiaoYanMa, String PassWord, String LoginTypeId, String Modal, String OpenType, String OpenId, String quDaoBao, ResultCallback<ZYRegisterBean> callback) {
        // Every argument, PassWord included, is put into the map unchanged, so the server receives
        // exactly what the caller passes. A null argument is handed to RequestParams as null, and
        // RequestParams decides how it is written.
        RequestParams requestParams = new RequestParams();
        requestParams.put("Mobile", Mobile);// 手机号码
        requestParams.put("QuDaoBao", quDaoBao);// 渠道包标识
        requestParams.put("JiaoYanMa", JiaoYanMa);// 验证码
        requestParams.put("PassWord", PassWord);// 密码
        requestParams.put("LoginTypeId", LoginTypeId);// 登陆类型
        requestParams.put("Modal", Modal);// 手机型号
        requestParams.put("OpenType", OpenType);// 开放平台类型
        requestParams.put("OpenId", OpenId);// 第三方登录唯一码
        requestParams.put("LikeClassId", LikeClassId);// 喜欢的课程
        requestParams.put("AppId", AppConfig.APP_ID);
        String paramStr = requestParams.toReqString(requestParams);
        // subscribe with an Observer returns nothing, so this method gives the caller no handle
        // for cancelling the request once it has started.
        ApiServiceFactory.getInstance("https://api.service.example/api/")
                .create(ZYApiService.class)
                .register("JianZaoApiYiJianCopy.JZSProductV4.Register", "4", String.valueOf(System.currentTimeMillis()), paramStr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * Reuses register. Only the FindPassWord method name and the smaller parameter set
     * differ from register.
     */
    @Override
    public void findPassword(String Mobile, String JiaoYanMa, String PassWord, ResultCallback<ZYRegisterBean> callback) {
        // Only Mobile, JiaoYanMa, PassWord and AppId are sent. The other register fields are left
        // out of the request entirely rather than sent empty.
        RequestParams requestParams = new RequestParams();
        requestParams.put("Mobile", Mobile);// 手机号码
        requestParams.put("JiaoYanMa", JiaoYanMa);// 验证码
        requestParams.put("PassWord", PassWord);// 新密码
        requestParams.put("AppId", AppConfig.APP_ID);
        String paramStr = requestParams.toReqString(requestParams);
        ApiServiceFactory.getInstance("https://api.service.example/api/")
                .create(ZYApiService.class)
                .register("JianZaoApiYiJianCopy.JZSProductV4.FindPassWord", "4", String.valueOf(System.currentTimeMillis()), paramStr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
