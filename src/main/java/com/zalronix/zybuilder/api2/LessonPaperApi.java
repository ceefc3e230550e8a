/*
 * Fetches one page of exam papers for a lesson, using AgreementService rather than ZYApiService.
 * The session ids, app id, lesson id, page index and a page size of 10 are signed, and only the
 * signature is sent with the method name.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AgreementService;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.httpbean.PlaySubjectBean;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.BeanCallback;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LessonPaperApi {
    public void getPaperList(String LessonId, int pageIndex, BeanCallback<PlaySubjectBean> networkCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("AppId", AppConfig.APP_ID);
        requestParams.put("LessonId", LessonId);
        // pageIndex is not checked here, and PageSize is fixed at 10, so callers move through the
        // list only by changing pageIndex.
        requestParams.put("PageIndex", pageIndex);
        requestParams.put("PageSize", 10);
        String sign = requestParams.buildSign(requestParams);
        // Results reach the BeanCallback on the main thread.
        ApiClient.getInstance("https://api.example/api/").create(AgreementService.class)
                .getPaperList("JianZaoApiYiJianCopy.JZSTiKuV4.GetTExamPaperListByLessonClassId","4",System.currentTimeMillis()+"",sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(networkCallback));
    }
}
