/*
 * Loads the entries under one directory for the signed-in user. index is sent as DirectoryId
 * together with the session ids and app id, all of them signed, and passed to SanJiLanMu via
 * getCollection, with the outcome delivered as a ZYCollection.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYCollection;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.directory.DirectoryService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DirectoryServiceImpl implements DirectoryService {
    /**
     * index is a String and goes out unparsed, so its format is whatever the caller supplies.
     */
    @Override
    public void getDirectoryList(String index, final ResultCallback<ZYCollection> networkCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("DirectoryId", index);
        params.put("AppId", AppConfig.APP_ID);

        String sign = params.buildSign(params);

        // Network work happens on the io scheduler, and the callback runs on the main thread.
        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .getCollection("JianZaoApiYiJianCopy.JZSUserInfoV4.SanJiLanMu", "4", System.currentTimeMillis() + "", sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(networkCallback));
    }
}
