/*
 * Fetches the current user's collected consultations by signing the session group id, auth key and
 * app id, and delivers the parsed ZYConsultation to the callback on the main thread.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYConsultation;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.ConsultationCollectContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 收藏咨询接口
 */
public class ConsultationCollectApi implements ConsultationCollectContract.ConsultationCollectService {
    /**
     * 请求收藏咨询数据
     */
    @Override
    public void loadConsultationCollection(ResultCallback<ZYConsultation> callback) {
        RequestParams param = new RequestParams();
        // Group id and auth key are read from UserSession at each call, so the request carries
        // whatever values the session holds at that moment.
        param.put("UserGroupId", UserSession.getUserGroupId());
        param.put("UserAuthKey", UserSession.getUserAuthKey());
        param.put("AppId", AppConfig.APP_ID);
        // Signing goes through createSign here, while the other classes in this package call
        // buildSign or getSign.
        String sign = param.createSign(param);
        ApiClient.getInstance("https://server.example/api/").create(ZYApiService.class)
                .getConsultation("JianZaoApiYiJianCopy.JZSUserInfoV4.ZiXunShouCang", "4",
                        String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(callback));
    }
}
