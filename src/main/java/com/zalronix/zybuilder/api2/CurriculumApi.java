/*
 * Loads the full course list for one exam and package position by signing the session values with
 * the exam id, package index, package site and app id. It delivers the parsed ZYCurriculumBean to
 * the callback on the main thread.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYCurriculumBean;
import com.zalronix.zybuilder.net.ApiServiceFactory;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.CurriculumContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 课程接口
 */
public class CurriculumApi implements CurriculumContract.CurriculumService {
    @Override
    public void loadCurriculum(String examId, String packageIndex, String packageSite, ResultCallback<ZYCurriculumBean> callback) {
        RequestParams param = new RequestParams();
        param.put("UserGroupId", UserSession.getUserGroupId());
        param.put("UserAuthKey", UserSession.getUserAuthKey());
        param.put("ExamID", examId);
        param.put("PackageIndex", packageIndex);
        param.put("PackageSite", packageSite);
        param.put("AppId", AppConfig.APP_ID);
        String sign = param.buildSign(param);
        // The service is built through ApiServiceFactory instead of the ApiClient used by the
        // other classes in this package. The rest of the chain is the same: io subscription, then
        // main-thread delivery.
        ApiServiceFactory.getInstance("https://server.example/api/").create(ZYApiService.class)
                .getCurriculum("JianZaoApiYiJianCopy.JZSCourseV4.JZKeChengAll", "4",
                        String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));

    }
}
