/*
 * Updates the user's profile. editUserInfo sends NickName, XueLi, Sex and WorkNianXian as an
 * ordinary encoded request, while uploadHeadImage sends the head image as a multipart request.
 * Both start from a RequestParams map with the session's UserGroupId and UserAuthKey and
 * AppConfig.APP_ID, encoded with toReqString. The upload wraps that string as the req part, next
 * to the method, version, timestamp and UImg parts that MapParamsBuilder builds. Each request runs
 * on the io scheduler and reports to its callback on the main thread.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYSaveImageBean;
import com.zalronix.zybuilder.httpbean.ZYSaveUserInfo;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.MapParamsBuilder;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.UserInfoContract.UserInfoApi;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class UserInfoApiImpl implements UserInfoApi {

    @Override
    public void editUserInfo(String nickName, String xueLi, String sex, String workNianXian, ResultCallback<ZYSaveUserInfo> callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        // All four fields are sent on every edit, so a field the user did not touch is sent with
        // whatever value the caller passes, null or empty included.
        requestParams.put("NickName", nickName);
        requestParams.put("XueLi", xueLi);
        requestParams.put("Sex", sex);
        requestParams.put("WorkNianXian", workNianXian);
        requestParams.put("AppId", AppConfig.APP_ID);
        String paramStr = requestParams.toReqString(requestParams);

        ApiClient.getInstance("https://api.service.example/api/")
                .create(ZYApiService.class)
                .saveUserInfo("JianZaoApiYiJianCopy.JZSUserInfoV4.EditUserInfo", "4", String.valueOf(System.currentTimeMillis()), paramStr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * headImage is added as a plain string part, and this method neither reads a file nor
     * re-encodes it, so the caller supplies the content in its final form.
     */
    @Override
    public void uploadHeadImage(String headImage, ResultCallback<ZYSaveImageBean> callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("AppId", AppConfig.APP_ID);
        // paramStr carries only the session and app fields. The image travels in its own UImg
        // part, not inside req.
        String paramStr = requestParams.toReqString(requestParams);

        // uploadImageParts takes only this map, so method, version and timestamp travel as
        // entries rather than separate arguments. Keys must be spelled exactly.
        Map<String, RequestBody> map = MapParamsBuilder.newBuilder()
                .add("method", "JianZaoApiYiJianCopy.JZSUserInfoV4.SaveUserHeadImage")
                .add("v", "4")
                .add("timestamp", String.valueOf(System.currentTimeMillis()))
                .add("UImg", headImage)
                .add("req", paramStr)
                .build();

        ApiClient.getInstance("https://api.service.example/api/")
                .create(ZYApiService.class)
                .uploadImageParts(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
