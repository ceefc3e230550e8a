/*
 * Holds three mock-exam requests: the caller's own rank, the ranking of all users and the share
 * data. Each has the same shape. It sends the session's group id and auth key, the configured app
 * id and the caller's EDirID, built into req with buildRequest, to one base URL through
 * ZYApiService with version "4". Only the remote method name and the bean type of the result
 * differ between them. Each request is subscribed on an IO thread, and its result reaches the
 * caller's BeanCallback on the main thread through a CallbackObserver.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.httpbean.AllModeRankBean;
import com.zalronix.zybuilder.httpbean.ModeShareBean;
import com.zalronix.zybuilder.httpbean.MyModeRankBean;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.BeanCallback;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 模考
 */
public class ModeApi {
    /**
     * 本人模考排名
     */
    public void getMyModeRank(String EDirID, BeanCallback<MyModeRankBean> callback) {
        String baseNew = "https://exam-backend.example/svc/";
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.APP_ID);
        // EDirID is a String in these methods, while other requests here take it as an int, so the
        // caller supplies the text exactly as it should be sent.
        params.put("EDirID", EDirID);
        String req = params.buildRequest(params);
        // MoKaoOrder returns the current user's rank. getAllModeRank uses the same fields but the
        // MoKaoOrderALL method.
        ApiClient.withBaseUrl(baseNew).create(ZYApiService.class)
                .getMyModeRank("JianZaoApiYiJianCopy.JZSTiKuV4.MoKaoOrder", "4", String.valueOf(System
                        .currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }

    /**
     * 所有人模考排名
     */
    public void getAllModeRank(String EDirID, BeanCallback<AllModeRankBean> callback) {
        String baseNew = "https://exam-backend.example/svc/";
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.APP_ID);
        params.put("EDirID", EDirID);
        String req = params.buildRequest(params);
        // Sends exactly the same fields as getMyModeRank, so the server tells the two apart only
        // by the method name.
        ApiClient.withBaseUrl(baseNew).create(ZYApiService.class)
                .getAllModeRank("JianZaoApiYiJianCopy.JZSTiKuV4.MoKaoOrderALL", "4", String.valueOf(System
                        .currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }

    /**
     * 模考分享
     */
    public void getModeShare(String EDirID, BeanCallback<ModeShareBean> callback) {
        String baseNew = "https://exam-backend.example/svc/";
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.APP_ID);
        params.put("EDirID", EDirID);
        String req = params.buildRequest(params);
        // Same request fields again; the Share method's response is parsed as ModeShareBean.
        ApiClient.withBaseUrl(baseNew).create(ZYApiService.class)
                .getModeShare("JianZaoApiYiJianCopy.JZSTiKuV4.Share", "4", String.valueOf(System
                        .currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
