/*
 * Holds two independent requests for the signed-in user. Each signs the session group id, auth key
 * and app id (plus LaiYuan for the image call) and sends only that signature with a method name,
 * version "4" and a millisecond timestamp. Neither method keeps state, so they can be called in
 * any order.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.MsgCountBean;
import com.zalronix.zybuilder.httpbean.PlannerBean;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.BeanCallback;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageApi {
    // 获得消息数量
    public void getMessageCount(BeanCallback<MsgCountBean> networkCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.APP_ID);

        // MessAgeCount is called through getMsgCount, and its result reaches the callback as a
        // MsgCountBean on the main thread.
        String sign = params.buildSign(params);
        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .getMsgCount("JianZaoApiYiJianCopy.JZSProductV4.MessAgeCount","4",System.currentTimeMillis()+"",sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(networkCallback));
    }

    // 获取微信图片
    public void getWeixinImage(String laiYuan, BeanCallback<PlannerBean> networkCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.APP_ID);
        // laiYuan is sent as LaiYuan unchecked and becomes part of the signed values.
        params.put("LaiYuan", laiYuan);

        String sign = params.buildSign(params);
        // The image request goes through getPlanner, so its result is typed PlannerBean; it too
        // runs on the io scheduler.
        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .getPlanner("JianZaoApiYiJianCopy.JZSUserInfoV4.GetWeiXinImg","4",System.currentTimeMillis()+"",sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(networkCallback));
    }
}
