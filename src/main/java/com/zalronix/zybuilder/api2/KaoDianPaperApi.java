/*
 * Builds a paper request from an EDirID, a SubjectID, ZhangJieOne and ZhangJieTwo. The session
 * ids, these four values and the app id are signed with buildSign(). The default service from
 * ApiClient.createDefault() then receives the KaoDianZuJuan method name, "4", the current time and
 * the signature, and the CallbackObserver wrapping the callback gets the result on the main
 * thread.
 */
package com.zalronix.zybuilder.api2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.httpbean.ZYKaoDianPaperBean;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.KaoDianPaperContract;

public class KaoDianPaperApi implements KaoDianPaperContract.Api {
    @Override
    public void getKaoDianPaper(int EDirID, String SubjectID, String ZhangJieOne, String ZhangJieTwo,
                                ResultCallback<ZYKaoDianPaperBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("EDirID", EDirID);
        params.put("SubjectID", SubjectID);
        params.put("ZhangJieOne", ZhangJieOne);
        params.put("ZhangJieTwo", ZhangJieTwo);
        params.put("AppId", AppConfig.appId);
        String userSign = params.buildSign();

        // The service method is getSmartPaper, the same name SmartPaperApi calls on
        // AgreementService. Here it is reached through createDefault() and given the KaoDianZuJuan
        // method name.
        ApiClient.createDefault()
                .getSmartPaper("JianZaoApiYiJianCopy.JZSTiKuV4.KaoDianZuJuan",
                        "4",
                        String.valueOf(System.currentTimeMillis()),
                        userSign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
