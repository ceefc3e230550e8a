/*
 * Fetches one page of hot recommendations for a given position. The session's group id and auth
 * key, the configured app id, the position text and the page index are built into req with
 * buildRequest. That string is sent to the ReMenTuiJian method through AgreementService, running
 * on an IO thread with the FoundBean result returned on the main thread.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.httpbean.FoundBean;
import com.zalronix.zybuilder.api.AgreementService;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.BeanCallback;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HotRecommendApi {
    /**
     * weiZhi is sent as the "WeiZhi" field. The page size is fixed at 10 items whatever the caller
     * passes.
     */
    public void getHotRecommend(String weiZhi, int pageIndex, BeanCallback<FoundBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.APP_ID);
        params.put("WeiZhi", weiZhi);
        // pageIndex is sent unchanged, so whether paging starts at 0 or 1 is up to the caller and
        // the server.
        params.put("PageIndex", pageIndex);
        params.put("PageSize", 10);
        String req = params.buildRequest(params);
        String base = "https://exam-backend.example/svc/";
        // The service is created fresh on each call from the literal base URL.
        ApiClient.withBaseUrl(base).create(AgreementService.class)
                .reMenTuiJian("JianZaoApiYiJianCopy.JZSProductV4.ReMenTuiJian", "4", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
