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
import a.a.a.b.a_2;
import a.a.m.b_2;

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
                .a(a_2.a())
                .c(b_2.d())
                .f(new CallbackObserver<>(callback));
    }
}
