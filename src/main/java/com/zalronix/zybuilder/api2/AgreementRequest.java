/*
 * Sends two agreement requests for the signed-in user and hands the parsed AgreementBean to the
 * caller's callback. Both methods fill a RequestParams with the session's group id and auth key
 * plus the app id. They turn it into the sign string with buildEncodedBody and call
 * AgreementService.requestAgreement, differing only in the remote method name. The network work
 * runs on an io thread, and the result is observed on the Android main thread.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AgreementService;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.httpbean.AgreementBean;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.BeanCallback;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AgreementRequest {

    /**
     * 检查是否需要同意协议
     */
    public void checkAgreement(BeanCallback<AgreementBean> callback) {
        // Session values are read again on each call, so a later login or logout shows up in the
        // next request without creating a new AgreementRequest.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.APP_ID);

        // All parameters travel inside this one string, passed last to requestAgreement; the other
        // arguments are the remote method name, the literal "3" and the current time in
        // milliseconds.
        String sign = params.buildEncodedBody();
        // subscribeOn puts the call on an io thread wherever it sits in the chain, and observeOn
        // moves delivery to the main thread, so the callback may touch views. The method returns
        // before any response arrives.
        ApiClient.getInstance("https://api.example/api/").create(AgreementService.class)
                .requestAgreement("Common.Users.GetIsAgreeApp",
                        "3",
                        String.valueOf(System.currentTimeMillis()),
                        sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * Uses the same parameters, encoding and threading as checkAgreement; only the remote method
     * name passed to requestAgreement differs.
     */
    public void getAgreement(BeanCallback<AgreementBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.APP_ID);

        String sign = params.buildEncodedBody();
        ApiClient.getInstance("https://api.example/api/").create(AgreementService.class)
                .requestAgreement("Common.Users.AgreementApp",
                        "3",
                        String.valueOf(System.currentTimeMillis()),
                        sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
