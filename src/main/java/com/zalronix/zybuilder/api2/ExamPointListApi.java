/*
 * Requests the exam-point practice list for one EDirID. The session ids, the EDirID int and the
 * app id are put into RequestParams and signed with the no-argument buildSign().
 * ApiClient.createDefault() supplies the service directly, without the base URL and interface
 * class used elsewhere. getExamPointList then receives the method name, "4", the time and the
 * signature.
 */
package com.zalronix.zybuilder.api2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.httpbean.ZYShouYeListBean;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.ExamPointContract;

public class ExamPointListApi implements ExamPointContract.Api {
    @Override
    public void getExamPointList(int EDirID, ResultCallback<ZYShouYeListBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // EDirID is passed through unchecked, so 0 or a negative id is signed and sent like any
        // other.
        params.put("EDirID", EDirID);
        params.put("AppId", AppConfig.appId);

        String userSign = params.buildSign();
        ApiClient.createDefault()
                .getExamPointList("JianZaoApiYiJianCopy.JZSTiKuV4.ShouYeKaoDianLianXiList",
                        "4",
                        String.valueOf(System.currentTimeMillis()),
                        userSign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
