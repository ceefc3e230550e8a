/*
 * Builds a signed IsSignIn request from the logged-in session and the app id, sends it on an IO
 * thread, and delivers the reply to the SignView on the main thread. The view given to the
 * constructor is the only receiver; a failed request calls nothing on it.
 */
package com.zalronix.zybuilder.sign;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.signinvite.ZYIsSignIn;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks whether the user has signed in today; the answer goes to the view's onDataLoaded.
 */
public class SignChecker {
    private final SignContract.SignView view;

    public SignChecker(SignContract.SignView view) {
        this.view = view;
    }

    public void checkSignIn() {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.APP_ID);
        // The parameters feed only this signature; the call itself carries the method name, "4",
        // the current time in milliseconds and the signature. The session values are therefore
        // read at the moment checkSignIn runs.
        String sign = params.buildSign(params);
        // subscribeOn puts the request on an IO thread and observeOn brings the reply to the main
        // thread, so onDataLoaded may touch widgets directly.
        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .isSignIn("JianZaoApiYiJianCopy.JZSUserInfoV4.IsSignIn", "4", System.currentTimeMillis() + "", sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(new ResultCallback<ZYIsSignIn>() {
                    @Override
                    public void onSuccess(ZYIsSignIn result) {
                        view.onDataLoaded(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }
}
