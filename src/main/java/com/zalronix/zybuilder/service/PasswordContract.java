/*
 * Two password paths share the name changePassword. PasswordApi sends the old, new and
 * confirmation passwords and gets ZYSaveUserInfo back, while PasswordCallback sends a phone, an
 * SMS code and a password and gets ZYZhaoHuiPassword back.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYSaveUserInfo;
import com.zalronix.zybuilder.httpbean.ZYZhaoHuiPassword;
import com.zalronix.zybuilder.net.ResultCallback;

public interface PasswordContract {
    /**
     * Changes the password of the signed-in user.
     */
    interface PasswordApi {
        void changePassword(String oldPwd, String newPwd, String confirmPwd, ResultCallback<ZYSaveUserInfo> callback);
    }

    /**
     * Sets a new password with an SMS code, without a session.
     */
    interface PasswordCallback {
        void changePassword(String phone, String smsCode, String password, ResultCallback<ZYZhaoHuiPassword> callback);
    }
}
