/*
 * Declares registration and password recovery, both answered with ZYRegisterBean. register sends
 * mobile, jiaoYanMa and passWord plus likeClassId, loginTypeId, modal, openType, openId and
 * quDaoBao, while findPassword sends only the first three.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYRegisterBean;
import com.zalronix.zybuilder.net.ResultCallback;

public interface RegisterContract {
    interface RegisterApi {
        void register(String likeClassId, String mobile, String jiaoYanMa, String passWord, String loginTypeId, String modal, String openType, String openId, String quDaoBao, ResultCallback<ZYRegisterBean> callback);
    }

    interface FindPasswordApi {
        void findPassword(String mobile, String jiaoYanMa, String passWord, ResultCallback<ZYRegisterBean> callback);
    }
}
