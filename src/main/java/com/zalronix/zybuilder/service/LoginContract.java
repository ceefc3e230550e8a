/*
 * Declares the login requests and the view that shows their outcome. Password login and code login
 * both end in a ZYLoginBean, which is the type LoginView.onLoginResult takes. Third-party login
 * answers with ZYSFLogin instead, and the code-sending answer, ZYZhaoHuiPassword, goes to
 * onSendCodeResult.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYLoginBean;
import com.zalronix.zybuilder.httpbean.ZYSFLogin;
import com.zalronix.zybuilder.httpbean.ZYZhaoHuiPassword;
import com.zalronix.zybuilder.net.ResultCallback;

public interface LoginContract {
    /**
     * Password and third-party login.
     */
    interface LoginApi {
        /**
         * modal and loginTypeId are passed as strings in the same positions on both password and
         * third-party login.
         */
        void loginWithPassword(String name, String pwd, String modal, String loginTypeId, ResultCallback<ZYLoginBean> callback);

        void loginWithThirdParty(String openType, String openId, String modal, String loginTypeId, ResultCallback<ZYSFLogin> callback);
    }

    /**
     * SMS-code login: the code sent by sendSmsCode is passed to loginWithCode.
     */
    interface LoginCallback {
        void sendSmsCode(int type, String mobile, ResultCallback<ZYZhaoHuiPassword> callback);

        void loginWithCode(String phone, String code, String deviceModel, String likeClass, String channelId, ResultCallback<ZYLoginBean> callback);
    }

    interface LoginView {
        void onLoginResult(ZYLoginBean loginBean);

        void onSendCodeResult(ZYZhaoHuiPassword result);
    }
}
