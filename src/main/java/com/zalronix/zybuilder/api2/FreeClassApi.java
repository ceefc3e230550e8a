/*
 * Holds two course requests built the same way. Params are filled and signed with signParams, then
 * a ZYApiService from ApiServiceFactory receives a method name, "4", the current time and the
 * signature. Each request subscribes on the io scheduler, and its CallbackObserver receives the
 * result on the main thread. fetchFreeClasses loads ZYFreeClassBean data for an exam id;
 * bookLiveClass sends a live class id and a type id and expects an EmptyBean.
 */
package com.zalronix.zybuilder.api2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.ZYFreeClassBean;
import com.zalronix.zybuilder.net.ApiServiceFactory;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.LiveClassContract;

public class FreeClassApi implements LiveClassContract.Api {
    /**
     * The params hold the group id, exam id and app id but no auth key, unlike bookLiveClass.
     * examId is a String here and is put unchanged.
     */
    @Override
    public void fetchFreeClasses(String examId, ResultCallback<ZYFreeClassBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("ExamID", examId);
        params.put("AppId", AppConfig.appId);
        String userSign = params.signParams(params);
        ApiServiceFactory.create("https://host.example/api/")
                .create(ZYApiService.class)
                .getFreeClass("JianZaoApiYiJianCopy.JZSCourseV4.ShiTingKeShouYe",
                        "4",
                        String.valueOf(System.currentTimeMillis()),
                        userSign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * Both liveClassId and the int typeId are signed. The response type is EmptyBean, so the
     * callback gets no payload to read.
     */
    @Override
    public void bookLiveClass(String liveClassId, int typeId, ResultCallback<EmptyBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("LiveClassId", liveClassId);
        params.put("AppId", AppConfig.appId);
        params.put("TypeId", typeId);
        String userSign = params.signParams(params);
        // performVoid is called with the InsertYuYue method name. Apart from that name and the
        // service method, the chain matches fetchFreeClasses.
        ApiServiceFactory.create("https://host.example/api/")
                .create(ZYApiService.class)
                .performVoid("JianZaoApiYiJianCopy.JZSCourseV4.InsertYuYue",
                        "4",
                        String.valueOf(System.currentTimeMillis()),
                        userSign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
