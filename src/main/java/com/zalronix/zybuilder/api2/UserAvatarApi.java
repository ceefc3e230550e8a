/*
 * Uploads a new avatar for the current user. The session's group id and auth key and the
 * configured app id are built into req with buildRequest. The image text goes alongside req,
 * method, version and timestamp as its own entry in a map of RequestBody values. That map is sent
 * through ZYApiService.uploadImageParts on an IO thread, and the ZYSaveImageBean result is
 * returned on the main thread.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.httpbean.ZYSaveImageBean;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.BeanCallback;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.MapParamsBuilder;
import com.zalronix.zybuilder.net.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 保存用户头像
 */
public class UserAvatarApi {
    public void saveHeadImage(String base64, BeanCallback<ZYSaveImageBean> callback) {
        String baseNew = "https://exam-backend.example/svc/";
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.APP_ID);
        String req = params.buildRequest(params);
        // The base64 image is sent as a separate UImg part rather than inside req. That keeps the
        // large string out of the value built by buildRequest.
        Map<String, RequestBody> requestBodyMap = MapParamsBuilder.create().add("method",
                "JianZaoApiYiJianCopy.JZSUserInfoV4.SaveUserHeadImage").add("v", "4").add
                ("timestamp", String.valueOf(System.currentTimeMillis())).add("UImg", base64).add("req", req).build();
        ApiClient.withBaseUrl(baseNew).create(ZYApiService.class).uploadImageParts(requestBodyMap)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
