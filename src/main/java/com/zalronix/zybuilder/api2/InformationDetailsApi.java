/*
 * Fetches the details of one information item identified by a table id and a source id. Both ids,
 * the group id and the app id are signed with signParams. The signature is sent with the
 * ZiXunDetails method name, "4" and the current time, and the CallbackObserver wrapping the
 * callback receives the reply on the main thread.
 */
package com.zalronix.zybuilder.api2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYInformationDetails;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.InformationDetailsContract;

public class InformationDetailsApi implements InformationDetailsContract.Api {

    /**
     * Both ids are Strings, taken as tableId then sourceId, so swapping them at a call site still
     * compiles. No auth key is put in the params.
     */
    @Override
    public void getInformationDetails(String tableId, String sourceId, ResultCallback<ZYInformationDetails> callback) {
        RequestParams params = new RequestParams();
        params.put("TableId", tableId);
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("SourceId", sourceId);
        params.put("AppId", AppConfig.appId);
        String userSign = params.signParams(params);
        ApiClient.create("https://host.example/api/")
                .create(ZYApiService.class)
                .getInformationDetails("JianZaoApiYiJianCopy.JZSProductV4.ZiXunDetails",
                        "4",
                        String.valueOf(System.currentTimeMillis()),
                        userSign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
