/*
 * Retrieves the session's consultation record list. The group id, auth key and app id go into
 * RequestParams and are signed with sign(params). ZYApiService.getConsultationHistory is then
 * called with the GetZiXunRecordList method name, "4", the current millisecond time and the
 * signature. Work is subscribed on the io scheduler, and the CallbackObserver wrapping the
 * callback receives the result on the main thread.
 */
package com.zalronix.zybuilder.api2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYConsultationHistroy;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.ConsultationContract;

public class ConsultationHistoryApi implements ConsultationContract.Api {
    @Override
    public void getConsultationHistory(ResultCallback<ZYConsultationHistroy> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.appId);

        String userSign = params.sign(params);
        // String.valueOf turns the epoch-millisecond long into plain decimal digits. It is
        // evaluated as the chain is built, so each call gets a fresh value.
        ApiClient.create("https://host.example/api/")
                .create(ZYApiService.class)
                .getConsultationHistory("JianZaoApiYiJianCopy.JZSUserInfoV4.GetZiXunRecordList",
                        "4",
                        String.valueOf(System.currentTimeMillis()),
                        userSign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
