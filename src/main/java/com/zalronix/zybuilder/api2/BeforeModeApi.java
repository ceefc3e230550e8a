/*
 * Fetches the before-mode list for one subject. The session's group id and auth key, the
 * configured app id and the caller's EDirID (sent under the key SubjectID) are collected and built
 * into a req string. That string goes, together with the raw parameter map from getParams(), to
 * the default ApiClient service. The request runs on an IO thread and the result is delivered on
 * the main thread.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.httpbean.BeforeModeBean;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.BeanCallback;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BeforeModeApi {
    public void getBeforeModeList(int EDirID, BeanCallback<BeforeModeBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.APP_ID);
        params.put("SubjectID", EDirID);
        String req = params.buildRequest(params);
        ApiClient.getService().getBeforeMode(params.getParams(), req)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
