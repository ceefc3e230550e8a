/*
 * Drives SMS code login in two steps on one LoginApi: sendCode first, then login with the code the
 * user typed. Both requests share the private Callback base, so any request failure shows the same
 * fixed toast whatever the cause. sendCode filters on Result, while login passes every parsed
 * reply on and leaves the view to decide whether the login was accepted.
 */
package com.zalronix.zybuilder.presenter;

import com.zalronix.zybuilder.api2.LoginApi;
import com.zalronix.zybuilder.httpbean.ZYLoginBean;
import com.zalronix.zybuilder.httpbean.ZYZhaoHuiPassword;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.LoginContract;
import com.zalronix.zybuilder.utils.ToastUtils;

/**
 * Code login: sends the SMS code, then logs in with it. Replies go to the view; a failed request
 * toasts.
 */
public class LoginPresenter {
    private final LoginContract.LoginView view;
    private final LoginApi api = new LoginApi();

    public LoginPresenter(LoginContract.LoginView view) {
        this.view = view;
    }

    /** A code the server sent goes to onSendCodeResult; a refusal toasts the server's message. */
    public void sendCode(int type, String phone) {
        api.sendSmsCode(type, phone, new Callback<ZYZhaoHuiPassword>() {
            @Override
            public void onSuccess(ZYZhaoHuiPassword result) {
                if ("true".equals(result.getResult())) {
                    view.onSendCodeResult(result);
                } else {
                    ToastUtils.show(result.getErrMsg());
                }
            }
        });
    }

    /** loginType is sent as the liked class; every reply goes to onLoginResult. */
    public void login(String phone, String code, String brand, String loginType, String channel) {
        api.loginWithCode(phone, code, brand, loginType, channel, new Callback<ZYLoginBean>() {
            @Override
            public void onSuccess(ZYLoginBean result) {
                view.onLoginResult(result);
            }
        });
    }

    /**
     * Supplies the shared onError, so subclasses implement only onSuccess. The Throwable's own
     * message is never shown.
     */
    private abstract static class Callback<T> implements ResultCallback<T> {
        @Override
        public void onError(Throwable e) {
            ToastUtils.show("暂无网络，请稍后重试");
        }
    }
}
