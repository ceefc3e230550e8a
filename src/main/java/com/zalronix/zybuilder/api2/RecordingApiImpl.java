/*
 * Loads course lists for the CourseListContract.RecordingApi contract: the user's recordings, the
 * user's recordings inside one package, and the free course list. Each method puts the session's
 * UserGroupId and UserAuthKey, an exam id and AppConfig.APP_ID into RequestParams and encodes them
 * with toReqString. It then calls ZYApiService through ApiServiceFactory with a method name, a
 * version and a millisecond timestamp. Both recording methods share getRecordingList, so both
 * responses map to ZYRecordingBean, while the free list goes through getFreeClass to
 * ZYFreeClassBean. Requests run on the io scheduler, and results reach the callback on the main
 * thread via CallbackObserver.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYFreeClassBean;
import com.zalronix.zybuilder.httpbean.ZYRecordingBean;
import com.zalronix.zybuilder.net.ApiServiceFactory;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.CourseListContract.RecordingApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RecordingApiImpl implements RecordingApi {

    @Override
    public void getMyRecordings(String examId, ResultCallback<ZYRecordingBean> callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("ExamID", examId);
        requestParams.put("AppId", AppConfig.APP_ID);
        String paramStr = requestParams.toReqString(requestParams);
        // This is the only call here on version "3", which goes with the JianZaoKeChengV3 method
        // name. getMyPackageRecordings reaches a JZSCourseV4 method with the same final name on
        // version "4".
        ApiServiceFactory.getInstance("https://api.service.example/api/")
                .create(ZYApiService.class)
                .getRecordingList("JianZaoApiYiJianCopy.JianZaoKeChengV3.MyKeChengLuBo", "3", String.valueOf(System.currentTimeMillis()), paramStr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    @Override
    public void getMyPackageRecordings(String examId, String packageId,
                                       ResultCallback<ZYRecordingBean> callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("ExamID", examId);
        // The key here is PackageId, while CourseDetailApiImpl sends PackageID. Keys are sent
        // exactly as typed, so these two spellings are distinct keys.
        requestParams.put("PackageId", packageId);
        requestParams.put("AppId", AppConfig.APP_ID);
        String paramStr = requestParams.toReqString(requestParams);
        ApiServiceFactory.getInstance("https://api.service.example/api/")
                .create(ZYApiService.class)
                .getRecordingList("JianZaoApiYiJianCopy.JZSCourseV4.MyKeChengLuBo", "4", String.valueOf(System.currentTimeMillis()), paramStr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    @Override
    public void getFreeCourseList(String examId, String packageIndex, String packageSite,
                                  ResultCallback<ZYFreeClassBean> callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("ExamID", examId);
        requestParams.put("AppId", AppConfig.APP_ID);
        // PackageIndex and PackageSite are passed through as the caller's strings without any
        // checking. This is the only method here that sends them.
        requestParams.put("PackageIndex", packageIndex);
        requestParams.put("PackageSite", packageSite);
        String paramStr = requestParams.toReqString(requestParams);
        ApiServiceFactory.getInstance("https://api.service.example/api/")
                .create(ZYApiService.class)
                .getFreeClass("JianZaoApiYiJianCopy.JZSCourseV4.KeChengShouYeList", "4", String.valueOf(System.currentTimeMillis()), paramStr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
