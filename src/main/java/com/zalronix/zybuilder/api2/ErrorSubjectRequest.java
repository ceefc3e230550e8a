/*
 * Implements ErrorSubjectApi with one request for error-subject data, selected by directory,
 * subject and paper type. The three integers are sent as Directory, SubjectId and PaperType
 * alongside the session's group id, the auth key and the app id. signAndEncode folds all of these
 * into one signature.
 */
package com.zalronix.zybuilder.api2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYErrorSubject;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.ErrorSubjectApis.ErrorSubjectApi;

public class ErrorSubjectRequest implements ErrorSubjectApi {
    @Override
    public void getErrorSubject(final int directory, int subjectId, int paperType, final ResultCallback<ZYErrorSubject> callback) {
        RequestParams params = new RequestParams();

        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // The directory goes out under the key Directory. ExamRequest sends its directory under
        // EDirID and spells SubjectID with a capital D, so these requests do not share key names.
        params.put("Directory", directory);
        params.put("SubjectId", subjectId);
        params.put("PaperType", paperType);
        params.put("AppId", AppConfig.appId);
        String sign = params.signAndEncode(params);


        ApiClient.create("https://api.example/api/")
                .create(ZYApiService.class)
                .getErrorSubject("JianZaoApiYiJianCopy.JZSUserInfoV4.ErrorSbj", "4", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<ZYErrorSubject>(callback));
    }
}
