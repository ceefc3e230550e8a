/*
 * Fetches course detail for the CourseDetailApi contract. Each method builds a RequestParams map
 * from the session credentials, the caller's ids and AppConfig.APP_ID, encodes it with toReqString
 * and posts it through ZYApiService.getPlayLuBo. The two methods differ only in the remote method
 * name and in whether PackageID is sent, and both deliver ZYPlayLuBoBean. The request runs on the
 * RxJava io scheduler, and CallbackObserver hands the result to the callback on the Android main
 * thread, so the callback may update views directly.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYPlayLuBoBean;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.CourseDetailContract.CourseDetailApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CourseDetailApiImpl implements CourseDetailApi {

    @Override
    public void getRecordedCourseDetail(String packageId, String subjectId, String classType, String examId,
                                        ResultCallback<ZYPlayLuBoBean> callback) {
        // UserSession is read at call time, so a call made before login or after logout sends
        // whatever the session holds at that moment.
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("SubjectID", subjectId);
        requestParams.put("ClassType", classType);
        requestParams.put("ExamID", examId);
        requestParams.put("AppId", AppConfig.APP_ID);
        // PackageID is the only parameter this call adds over getLiveCourseDetail. Every value has
        // to be in the map before toReqString runs, because paramStr is an immutable String and
        // later puts do not reach it.
        requestParams.put("PackageID", packageId);
        String paramStr = requestParams.toReqString(requestParams);

        // The arguments after the remote method name are the version "4" and the current time in
        // milliseconds, so every request carries a fresh timestamp. subscribeOn puts the request
        // on the io scheduler wherever it sits in the chain, while observeOn moves delivery to the
        // main thread.
        ApiClient.getInstance("https://api.service.example/api/")
                .create(ZYApiService.class)
                .getPlayLuBo("JianZaoApiYiJianCopy.JZSCourseV4.LuBoKeChengXiangQin", "4", String.valueOf(System.currentTimeMillis()), paramStr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * Builds the same request as getRecordedCourseDetail without PackageID and sends it under the
     * ZhiBoKeChengXiangQin method name.
     */
    @Override
    public void getLiveCourseDetail(String subjectId, String classType, String examId, ResultCallback<ZYPlayLuBoBean> callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("SubjectID", subjectId);
        requestParams.put("ClassType", classType);
        requestParams.put("ExamID", examId);
        requestParams.put("AppId", AppConfig.APP_ID);
        String paramStr = requestParams.toReqString(requestParams);

        ApiClient.getInstance("https://api.service.example/api/")
                .create(ZYApiService.class)
                .getPlayLuBo("JianZaoApiYiJianCopy.JZSCourseV4.ZhiBoKeChengXiangQin", "4", String.valueOf(System.currentTimeMillis()), paramStr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
