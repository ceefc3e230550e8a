/*
 * Declares getAuthKey, which sends a phone and an int flag and receives a ZYSmsBean through the
 * callback.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYSmsBean;
import com.zalronix.zybuilder.net.ResultCallback;

public interface SmsContract {
    interface SmsApi {
        void getAuthKey(String phone, int flag, ResultCallback<ZYSmsBean> callback);
    }
}
