/*
 * Implements FreeCourseApi with two signed requests sent through ApiServiceFactory, as
 * PackageRequest does, rather than ApiClient. Both gather parameters into a RequestParams, sign
 * them with signAndEncode and call a ZYApiService method on the IO scheduler. The result goes to a
 * ResultCallback on the Android main thread.
 */
package com.zalronix.zybuilder.api2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYFreeAuditionsBean;
import com.zalronix.zybuilder.httpbean.ZYFreeClassBean;
import com.zalronix.zybuilder.net.ApiServiceFactory;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.FreeCourseApis.FreeCourseApi;

public class FreeCourseRequest implements FreeCourseApi {
    @Override
    public void getFreeAuditions(String examId, int subjectId, final ResultCallback<ZYFreeAuditionsBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("SubjectID", subjectId);
        params.put("ExamID", examId);
        params.put("AppId", AppConfig.appId);

        String sign = params.signAndEncode(params);

        ApiServiceFactory.create("https://api.example/api/")
                .create(ZYApiService.class)
                .getFreeAuditions("JianZaoApiYiJianCopy.JZSCourseV4.ShiTingKe", "4", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<ZYFreeAuditionsBean>(callback));
    }

    @Override
    public void getFreeClass(final int lessonID, final ResultCallback<ZYFreeClassBean> callback) {
        RequestParams params = new RequestParams();
        params.put("LessonID", lessonID);
        params.put("AppId", AppConfig.appId);

        String sign = params.signAndEncode(params);
        ApiServiceFactory.create("https://api.example/api/")
                .create(ZYApiService.class)
                .getFreeClass("JianZaoApiYiJianCopy.JZSCourseV4.ShiTingCiShuAdd", "4", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<ZYFreeClassBean>(callback));
    }
}
