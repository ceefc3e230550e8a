/*
 * Provides two question-bank lookups: the exam-point practice list for a directory and subject,
 * and the BackTime data for one exam. Both send the session's group id and auth key with the
 * configured app id, build req with toRequest, and call the service returned by
 * ApiClient.getTiKuService(). They use version "4", the current time in milliseconds, IO-thread
 * subscription and main-thread delivery of the result.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.httpbean.DownTimeBean;
import com.zalronix.zybuilder.httpbean.ZYZhangJieExamListBean;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.BeanCallback;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExamListApi {
    /**
     * 考点练习
     */
    public void getKaoDianList(int EDirID, int SubjectID, BeanCallback<ZYZhangJieExamListBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("EDirID", EDirID);
        params.put("SubjectID", SubjectID);
        // PaperType is always sent as an empty string, so this list is never filtered by a paper
        // type supplied from the caller.
        params.put("PaperType", "");
        params.put("AppId", AppConfig.APP_ID);
        String req = params.toRequest();
        // getTiKuService() takes its base URL from ApiClient, unlike most other calls here, which
        // pass a URL to withBaseUrl.
        ApiClient.getTiKuService().getKaoDianLianXiList
                ("JianZaoApiYiJianCopy.JZSTiKuV4.KaoDianLianXiList", "4", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }

    public void getBackTime(int id, BeanCallback<DownTimeBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // The caller's id is sent under the key ExamId.
        params.put("ExamId", id);
        params.put("AppId", AppConfig.APP_ID);
        String req = params.toRequest();
        ApiClient.getTiKuService().getBackTime
                ("JianZaoApiYiJianCopy.JZSTiKuV4.BackTime", "4", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }

}
