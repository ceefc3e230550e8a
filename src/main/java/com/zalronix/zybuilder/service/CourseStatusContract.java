/*
 * Declares fetchMyLiveClass, which takes a productType string and delivers a ZYMyLiveClassBean
 * through the callback.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYMyLiveClassBean;
import com.zalronix.zybuilder.net.ResultCallback;

public interface CourseStatusContract {
    interface MyLiveClassApi {
        void fetchMyLiveClass(String productType, ResultCallback<ZYMyLiveClassBean> callback);
    }
}
