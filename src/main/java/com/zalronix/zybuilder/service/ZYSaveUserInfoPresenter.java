/*
 * Holds AppUpdateCallback, whose two requests check for an update for an appId and receive a
 * coupon, each answered through its own ResultCallback.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.ZYUpdateVersion;
import com.zalronix.zybuilder.net.ResultCallback;

public interface ZYSaveUserInfoPresenter {
    interface AppUpdateCallback {
        void checkAppUpdate(String appId, ResultCallback<ZYUpdateVersion> callback);

        void receiveCoupon(ResultCallback<EmptyBean> callback);
    }
}
