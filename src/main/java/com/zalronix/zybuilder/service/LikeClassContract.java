/*
 * Declares setLikeClass, which sends one key string and receives a ZYintersetBean through the
 * callback.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYintersetBean;
import com.zalronix.zybuilder.net.ResultCallback;

public interface LikeClassContract {
    interface Api {
        void setLikeClass(String key, ResultCallback<ZYintersetBean> callback);
    }
}
