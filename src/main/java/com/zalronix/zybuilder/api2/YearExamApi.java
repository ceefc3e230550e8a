/*
 * Loads the past-exam paper list for an exam directory. The session's group id and auth key, the
 * directory id and the configured app id are sent along with fixed values for the subject and year
 * fields. The request is built with toRequest and sent through AgreementService with version "4",
 * and the YearSubjectBean result is delivered on the main thread.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.httpbean.YearSubjectBean;
import com.zalronix.zybuilder.api.AgreementService;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.BeanCallback;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class YearExamApi {
    /**
     * 历年真题
     */
    public void getYearExamList(int eDirId, int subjectId, int year, BeanCallback<YearSubjectBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("EDirID", eDirId);
        // SubjectID and Yeare are always sent as 0. The caller's year argument is the value sent
        // under PaperType.
        params.put("SubjectID", 0);
        params.put("Yeare", 0);
        params.put("PaperType", year);
        params.put("AppId", AppConfig.APP_ID);
        String req = params.toRequest();
        // The base URL is passed inline here rather than through a local variable as in the other
        // requests.
        ApiClient.withBaseUrl("https://exam-backend.example/svc/").create(AgreementService.class)
                .getLiNianZhenTiExamList("JianZaoApiYiJianCopy.JZSTiKuV4.GetLiNianZhenTIExamList", "4", String
                        .valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
