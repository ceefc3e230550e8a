/*
 * Sends two requests for the mock contest feature: one lists exams and one signs up for a paper,
 * and each passes its parsed response to a BeanCallback. Both build a RequestParams from the
 * session's group id and auth key, their own arguments and the app id, then sign it with build().
 * Both call AgreementService on the IO scheduler and observe the result on the Android main
 * thread.
 */
package com.zalronix.zybuilder.api2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.zalronix.zybuilder.api.AgreementService;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.ZYDryCompeBeanExanListBean;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.BeanCallback;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;

public class ExamRequest {
    /**
     * 获取模考大赛考试列表
     **/
    public void getMoKaoDaSaiExamList(int directoryId, int paperType, final BeanCallback<ZYDryCompeBeanExanListBean> callback) {
        RequestParams params = new RequestParams();

        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // Keys are sent exactly as written, EDirID here and SubjectID below; changing a spelling
        // changes the parameter name the server receives.
        params.put("EDirID", directoryId);
        params.put("PaperType", paperType);
        params.put("AppId", AppConfig.appId);
        String sign = params.build();

        ApiClient.create("https://api.example/api/")
                .create(AgreementService.class)
                .getMoKaoDaSaiExamList("JianZaoApiYiJianCopy.JZSTiKuV4.GetMoKaoDaSaiExamList", "4", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<ZYDryCompeBeanExanListBean>(callback));


    }

    /**
     * The paperId here is a String, while DeleteAppPaperRequest takes an int. The response is read
     * as an EmptyBean.
     */
    public void signUpMoKao(int subjectId, String paperId, final BeanCallback<EmptyBean> callback) {
        RequestParams params = new RequestParams();

        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("SubjectID", subjectId);
        params.put("PaperId", paperId);
        params.put("AppId", AppConfig.appId);
        String sign = params.build();

        ApiClient.create("https://api.example/api/")
                .create(AgreementService.class)
                .signUpMoKao("JianZaoApiYiJianCopy.JZSTiKuV4.MoKaoBaoMing", "4", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<EmptyBean>(callback));

    }
}
