package com.zalronix.zybuilder.api2;

import a.a.a.b.a_2;
import a.a.m.b_2;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYConsultationHistroy;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.ConsultationContract;

/**
 * Requests the user's consultation record list. The result type is ZYConsultationHistroy.
 */
public class ConsultationHistoryApi implements ConsultationContract.Api {
    @Override
    public void getConsultationHistory(ResultCallback<ZYConsultationHistroy> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.appId);

        // Signed with sign(...). The group id, auth key and app id above are all the request data
        // the server receives.
        String userSign = params.sign(params);
        ApiClient.create("https://host.example/api/")
                .create(ZYApiService.class)
                .getConsultationHistory("JianZaoApiYiJianCopy.JZSUserInfoV4.GetZiXunRecordList",
                        "4",
                        String.valueOf(System.currentTimeMillis()),
                        userSign)
                .a(a_2.a())
                .c(b_2.d())
                .f(new CallbackObserver<>(callback));
    }
}
