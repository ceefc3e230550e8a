/*
 * Fetches the playback recordings for one exam of the signed-in user as a ZYRecordingBean. The
 * session values, examId and app id are encoded with buildEncodedQuery. The string is sent to
 * getRecordingList through a service created by ApiServiceFactory. The call runs on an io thread
 * and reports on the main thread.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYRecordingBean;
import com.zalronix.zybuilder.net.ApiServiceFactory;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.PlaybackContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RecordingRequest implements PlaybackContract.RecordingApi {

    @Override
    public void fetchRecordingPlayback(String examId, ResultCallback<ZYRecordingBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // examId goes under ExamID, the same key MyLiveClassRequest uses for its productType
        // argument.
        params.put("ExamID", examId);
        params.put("AppId", AppConfig.APP_ID);

        String sign = params.buildEncodedQuery(params);
        ApiServiceFactory.getInstance("https://api.example/api/").create(ZYApiService.class)
                .getRecordingList("JianZaoApiYiJianCopy.JZSCourseV4.MyKeChengZhiBoHuiFang",
                        "4",
                        String.valueOf(System.currentTimeMillis()),
                        sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
