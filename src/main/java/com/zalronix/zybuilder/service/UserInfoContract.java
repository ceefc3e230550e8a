/*
 * Splits the user-profile calls in two. Api reads the user info and the message count with no
 * arguments, and UserInfoApi edits nickName, xueLi, sex and workNianXian or uploads a head image
 * passed as a string.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYGetUserInfo;
import com.zalronix.zybuilder.httpbean.ZYMessAgeCountBean;
import com.zalronix.zybuilder.httpbean.ZYSaveImageBean;
import com.zalronix.zybuilder.httpbean.ZYSaveUserInfo;
import com.zalronix.zybuilder.net.ResultCallback;

public interface UserInfoContract {
    interface Api {
        void getUserInfo(ResultCallback<ZYGetUserInfo> callback);

        void getMessageCount(ResultCallback<ZYMessAgeCountBean> callback);
    }

    interface UserInfoApi {
        void editUserInfo(String nickName, String xueLi, String sex, String workNianXian, ResultCallback<ZYSaveUserInfo> callback);

        void uploadHeadImage(String headImage, ResultCallback<ZYSaveImageBean> callback);
    }
}
