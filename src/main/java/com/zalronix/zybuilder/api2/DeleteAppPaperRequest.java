/*
 * Implements DeleteAppPaperApi with one signed request that removes a paper by its integer id. The
 * paper id is added as PaperId next to the session's group id, the auth key and the app id, and
 * build() produces the signature. The AgreementService deleteAppPaper call carries that signature
 * with the method name, "4" and a millisecond timestamp.
 */
package com.zalronix.zybuilder.api2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.zalronix.zybuilder.api.AgreementService;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.httpbean.ZYDeleteAppPaperBean;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.DeleteAppPaperApis.DeleteAppPaperApi;

public class DeleteAppPaperRequest implements DeleteAppPaperApi {
    @Override
    public void deleteAppPaper(final int paperId, final ResultCallback<ZYDeleteAppPaperBean> callback) {
        RequestParams params = new RequestParams();

        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("PaperId", paperId);
        params.put("AppId", AppConfig.appId);
        // Signed with build(), as in AdRequest and ExamRequest, whereas DeleteAddressRequest,
        // ErrorSubjectRequest and FreeCourseRequest use signAndEncode(params).
        String sign = params.build();

        ApiClient.create("https://api.example/api/")
                .create(AgreementService.class)
                .deleteAppPaper("JianZaoApiYiJianCopy.JZSTiKuV4.DeleteAppPaper", "4", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<ZYDeleteAppPaperBean>(callback));
    }
}
