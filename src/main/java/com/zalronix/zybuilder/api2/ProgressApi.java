/*
 * Requests the unfinished-work data for one exam directory, and marks in the request whether the
 * user is logged in. Group id and auth key are read from UserSession once. They are sent as fields
 * and also decide the IsDengLu flag. The request is built with toRequest and sent to
 * GetWeiWanCheng with version "4" through AgreementService, with the result delivered on the main
 * thread.
 */
package com.zalronix.zybuilder.api2;

import android.text.TextUtils;

import com.zalronix.zybuilder.api.AgreementService;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProgressApi {

    /**
     * The callback is a raw ResultCallback, so the result type is not checked at compile time.
     */
    public void getIncomplete(int eDirID, ResultCallback callback) {
        String base = "https://exam-backend.example/svc/";
        RequestParams params = new RequestParams();
        // Both values are read into locals once, so the same values are sent as fields and used
        // for the login check below.
        String userGroupId = UserSession.getUserGroupId();
        String userAuthKey = UserSession.getUserAuthKey();
        params.put("UserGroupId", userGroupId);
        params.put("UserAuthKey", userAuthKey);
        params.put("EDirId", eDirID);
        params.put("AppId", AppConfig.APP_ID);

        //是否已经登录1是0否
        if (TextUtils.isEmpty(userGroupId) || TextUtils.isEmpty(userAuthKey)) {
            // TextUtils.isEmpty is true for null or an empty string, so a session with a group id
            // but an empty auth key still sends IsDengLu 0.
            params.put("IsDengLu", 0);
        } else {
            params.put("IsDengLu", 1);
        }
        String userRequest = params.toRequest();
        ApiClient.withBaseUrl(base).create(AgreementService.class).getWeiWanCheng("JianZaoApiYiJianCopy" +
                ".JZSTiKuV4.GetWeiWanCheng", "4", String.valueOf(System.currentTimeMillis()), userRequest)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
