package com.zalronix.zybuilder.sign;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.signinvite.ZYIsSignIn;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;

import a.a.a.b.a_2;
import a.a.m.b_2;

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
        String sign = params.buildSign(params);
        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .isSignIn("JianZaoApiYiJianCopy.JZSUserInfoV4.IsSignIn", "4", System.currentTimeMillis() + "", sign)
                .a(a_2.a())
                .c(b_2.d())
                .f(new CallbackObserver<>(new ResultCallback<ZYIsSignIn>() {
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
