/*
 * Declares account calls that share ZYZhaoHuiPassword: sendSmsCode, with the same signature as
 * LoginCallback's, checkUserId with no arguments, and deleteUserId with a code and a mobile.
 */
package com.zalronix.zybuilder.service.useraccount;

import com.zalronix.zybuilder.httpbean.ZYZhaoHuiPassword;
import com.zalronix.zybuilder.net.ResultCallback;

public interface UserAccountService {
    void sendSmsCode(int type, String mobile, ResultCallback<ZYZhaoHuiPassword> callback);

    void checkUserId(ResultCallback<ZYZhaoHuiPassword> callback);

    void deleteUserId(String code, String mobile, ResultCallback<ZYZhaoHuiPassword> callback);
}
