/*
 * Submits the answer to a single question through JZSTiKuV4.SbjTiJiaoAnswer. It puts the session
 * credentials, the caller's four strings and AppConfig.APP_ID into RequestParams, encodes them
 * with toReqString, and calls ZYApiService.submitSingle with version "4" and a millisecond
 * timestamp. The request runs on the io scheduler, and the reply reaches the callback on the main
 * thread.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYSingleSubmit;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.SubmitAnswerContract.SubmitAnswerApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SubmitAnswerApiImpl implements SubmitAnswerApi {

    @Override
    public void submitAnswer(String userAnswer, String sbjType, String rid, String sbjId, ResultCallback<ZYSingleSubmit> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // userAnswer, sbjType, rid and sbjId are forwarded exactly as given, with no checking
        // here, so an empty answer is sent as it is and the server's reply arrives as
        // ZYSingleSubmit.
        params.put("UserAnswer", userAnswer);
        params.put("SbjType", sbjType);
        params.put("Rid", rid);
        params.put("SbjId", sbjId);
        params.put("AppId", AppConfig.APP_ID);
        String info = params.toReqString(params);
        ApiClient
                .getInstance("https://api.service.example/api/")
                .create(ZYApiService.class)
                .submitSingle("JianZaoApiYiJianCopy.JZSTiKuV4.SbjTiJiaoAnswer", "4", String.valueOf(System.currentTimeMillis()), info)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
