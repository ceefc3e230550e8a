/*
 * Holds three course-related requests that all go to one base URL through AgreementService. The
 * first loads recommended shops for an exam, and the other two record a live-class reservation or
 * a live-class viewing. Every request carries the session's group id and auth key plus the
 * configured app id, is built into a req string with buildRequest, and is sent with version "4"
 * and the current time in milliseconds. The work is subscribed on an IO thread, and results come
 * back to the caller's BeanCallback on the main thread through a CallbackObserver.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.httpbean.CourseBean;
import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.api.AgreementService;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.BeanCallback;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CourseApi {
    /**
     * 推荐课程
     */
    public void getRecommendShops(int examId, BeanCallback<CourseBean> callback) {
        RequestParams commonParams = new RequestParams();
        commonParams.put("UserGroupId", UserSession.getUserGroupId());
        commonParams.put("UserAuthKey", UserSession.getUserAuthKey());
        commonParams.put("ExamId", examId);
        // Page 1 with a page size of 100 is fixed here, so this method asks for at most the first
        // 100 recommended items and offers no way to request later pages.
        commonParams.put("PageIndex", 1);
        commonParams.put("PageSize", 100);
        commonParams.put("AppId", AppConfig.APP_ID);
        String userRequest = commonParams.buildRequest(commonParams);
        String base = "https://exam-backend.example/svc/";
        // A new service is created from the base URL on each call rather than being held in a
        // field, so this class keeps no state between requests.
        ApiClient.withBaseUrl(base).create(AgreementService.class)
                .getShouYeTuiJianShop("Common.KeCheng.GetShouYeTuiJianShop", "4", String.valueOf(System.currentTimeMillis()), userRequest)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }


    /**
     * 添加直播预约
     *
     * @param LiveClassId 直播ID
     */
    public void reserveLive(String LiveClassId, int TypeId, BeanCallback<EmptyBean> callback) {
        // Sends the same five fields as watchLive. The two methods differ only in the remote
        // method name, InsertYuYue here and InsertZhiBoGuanKan there.
        RequestParams liveKsParams = new RequestParams();
        liveKsParams.put("UserGroupId", UserSession.getUserGroupId());
        liveKsParams.put("UserAuthKey", UserSession.getUserAuthKey());
        liveKsParams.put("LiveClassId", LiveClassId);
        // TypeId is passed through unchanged and is not checked, so any int the caller gives
        // reaches the server as is.
        liveKsParams.put("TypeId", TypeId);
        liveKsParams.put("AppId", AppConfig.APP_ID);
        String liveKsReq = liveKsParams.buildRequest(liveKsParams);
        String base = "https://exam-backend.example/svc/";
        ApiClient.withBaseUrl(base).create(AgreementService.class)
                .insertYuYue("JianZaoApiYiJianCopy.JZSCourseV4.InsertYuYue", "4", String.valueOf(System.currentTimeMillis()), liveKsReq)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }

    /**
     * 添加直播观看记录
     *
     * @param LiveClassId 直播ID
     */
    public void watchLive(String LiveClassId, int TypeId, BeanCallback<EmptyBean> callback) {
        // Mirrors reserveLive field for field, so a change to the request shape of one usually
        // belongs in the other too.
        RequestParams liveKsParams = new RequestParams();
        liveKsParams.put("UserGroupId", UserSession.getUserGroupId());
        liveKsParams.put("UserAuthKey", UserSession.getUserAuthKey());
        liveKsParams.put("LiveClassId", LiveClassId);
        liveKsParams.put("TypeId", TypeId);
        liveKsParams.put("AppId", AppConfig.APP_ID);
        String liveKsReq = liveKsParams.buildRequest(liveKsParams);
        String base = "https://exam-backend.example/svc/";
        ApiClient.withBaseUrl(base).create(AgreementService.class)
                .insertZhiBoGuanKan("JianZaoApiYiJianCopy.JZSCourseV4.InsertZhiBoGuanKan", "4", String.valueOf(System.currentTimeMillis()), liveKsReq)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
