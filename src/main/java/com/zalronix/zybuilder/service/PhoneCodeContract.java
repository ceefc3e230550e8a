/*
 * Declares two code-sending requests that share ZYPhoneCodeBean: sendPhoneCodeByType also sends m
 * and signUrl, while sendPhoneCode sends only the phone and type.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYPhoneCodeBean;
import com.zalronix.zybuilder.net.ResultCallback;

public interface PhoneCodeContract {
    interface PhoneCodeApi {
        void sendPhoneCodeByType(String m, String signUrl, String phone, String type, ResultCallback<ZYPhoneCodeBean> callback);
    }

    interface PhoneCodeVerifyApi {
        void sendPhoneCode(String phone, String type, ResultCallback<ZYPhoneCodeBean> callback);
    }
}
