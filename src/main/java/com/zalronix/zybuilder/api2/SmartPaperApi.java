/*
 * Requests a ZYKaoDianPaperBean paper for an EDirID and a SubjectID. The session ids, both values
 * and the app id are signed with buildSign(). An AgreementService built by ApiClient for the base
 * URL then receives the ZhiNengZuJuan method name, "4", the current time and the signature. The
 * CallbackObserver wrapping the callback receives the result on the main thread.
 */
package com.zalronix.zybuilder.api2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.zalronix.zybuilder.api.AgreementService;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.httpbean.ZYKaoDianPaperBean;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.SmartPaperContract;

public class SmartPaperApi implements SmartPaperContract.Api {
    @Override
    public void getSmartPaper(int EDirID, String SubjectID, ResultCallback<ZYKaoDianPaperBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("EDirID", EDirID);
        params.put("SubjectID", SubjectID);
        params.put("AppId", AppConfig.appId);

        String userSign = params.buildSign();
        // KaoDianPaperApi calls the same getSmartPaper name via createDefault(), with extra
        // ZhangJie params. Here the method name string ZhiNengZuJuan is what sets the two calls
        // apart.
        ApiClient.create("https://host.example/api/")
                .create(AgreementService.class)
                .getSmartPaper("JianZaoApiYiJianCopy.JZSTiKuV4.ZhiNengZuJuan",
                        "4",
                        String.valueOf(System.currentTimeMillis()),
                        userSign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
