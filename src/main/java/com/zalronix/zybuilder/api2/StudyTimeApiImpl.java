/*
 * Fetches the user's study time and a study report URL for one exam. Both requests carry only the
 * session's UserGroupId and UserAuthKey and AppConfig.APP_ID, and the report request adds ExamID.
 * Each method encodes its RequestParams with toReqString and calls ZYApiService through ApiClient
 * with a JianZaoApiYiJianCopy method name, version "4" and a millisecond timestamp. The request
 * runs on the io scheduler, and the bean is handed to the callback on the main thread.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.StudyReportUrlBean;
import com.zalronix.zybuilder.httpbean.ZYStudyTime;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.StudyTimeContract.StudyTimeApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StudyTimeApiImpl implements StudyTimeApi {

    @Override
    public void getStudyTime(ResultCallback<ZYStudyTime> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.APP_ID);
        String info = params.toReqString(params);
        ApiClient.getInstance("https://api.service.example/api/")
                .create(ZYApiService.class)
                .getStudyTime("JianZaoApiYiJianCopy.JZSUserInfoV4.GetXueXiShiChang", "4", String.valueOf(System.currentTimeMillis()), info)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    @Override
    public void getStudyReportUrl(int examId, ResultCallback<StudyReportUrlBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.APP_ID);
        // examId is an int here, whereas the course and recording calls pass ExamID as a String.
        // The value is put into the map unchanged.
        params.put("ExamID", examId);
        String info = params.toReqString(params);
        ApiClient.getInstance("https://api.service.example/api/")
                .create(ZYApiService.class)
                .getStudyReportUrl("JianZaoApiYiJianCopy.JZSTiKuV4.GetXueXiBaoGaoUrl", "4", String.valueOf(System.currentTimeMillis()), info)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
