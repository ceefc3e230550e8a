/*
 * Fetches the user's message list through getMessageList, the same service method and
 * ZYMessageList result that MessageRequest.getMessageList uses. It sends a different remote method
 * name, the literal "4" and no WeiZhi field. Only the session group id, auth key and app id are
 * sent, encoded by buildEncodedQuery. The request runs on an io thread, and the callback is
 * invoked on the main thread.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYMessageList;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.NoticeContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NoticeListRequest implements NoticeContract.NoticeApi {

    @Override
    public void fetchNoticeList(ResultCallback<ZYMessageList> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.APP_ID);

        String sign = params.buildEncodedQuery(params);
        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .getMessageList("JianZaoApiYiJianCopy.JZSUserInfoV4.GetXiaoXiList",
                        "4",
                        String.valueOf(System.currentTimeMillis()),
                        sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
