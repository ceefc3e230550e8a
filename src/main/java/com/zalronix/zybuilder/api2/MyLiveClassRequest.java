/*
 * Fetches the signed-in user's live courses for one exam as a ZYMyLiveClassBean. The session
 * values, productType and the app id are encoded with buildEncodedQuery. The string goes to
 * getMyLiveClass through a service created by ApiServiceFactory. The call runs on an io thread and
 * reports to the callback on the main thread.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYMyLiveClassBean;
import com.zalronix.zybuilder.net.ApiServiceFactory;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.CourseStatusContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyLiveClassRequest implements CourseStatusContract.MyLiveClassApi {

    @Override
    public void fetchMyLiveClass(String productType, ResultCallback<ZYMyLiveClassBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // The argument is named productType but is sent under the key ExamID, the same key
        // RecordingRequest fills with its examId.
        params.put("ExamID", productType);
        params.put("AppId", AppConfig.APP_ID);

        String sign = params.buildEncodedQuery(params);
        ApiServiceFactory.getInstance("https://api.example/api/").create(ZYApiService.class)
                .getMyLiveClass("JianZaoApiYiJianCopy.JZSCourseV4.MyKeChengZhiBo",
                        "4",
                        String.valueOf(System.currentTimeMillis()),
                        sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
