/*
 * Sends one feedback message for the signed-in user. The text, a fixed source id, the session ids
 * and the app id are signed, and AddYiJianFanKui is called with that signature, the result
 * arriving on the main thread as a ZYAddFeedBack.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYAddFeedBack;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.feedback.FeedbackService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Submits feedback text under the key ContentYiJian. content is passed as given, null or empty
 * included.
 */
public class FeedbackServiceImpl implements FeedbackService {
    @Override
    public void submitFeedback(String content, final ResultCallback<ZYAddFeedBack> networkCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("ContentYiJian", content);
        // SourceId is always the literal "9" from this method, whatever the caller passes, and it
        // is part of the signed values.
        params.put("SourceId", "9");
        params.put("AppId", AppConfig.APP_ID);

        String sign = params.buildSign(params);
        // The call is made on the io scheduler and networkCallback runs on the Android main
        // thread.
        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .addFeedBack("JianZaoApiYiJianCopy.JZSUserInfoV4.AddYiJianFanKui", "4", System.currentTimeMillis() + "", sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(networkCallback));

    }
}
