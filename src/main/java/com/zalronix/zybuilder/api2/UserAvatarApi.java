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

import java.util.Map;

/**
 * 保存用户头像
 */
public class UserAvatarApi {
    /**
     * The base64 image travels as its own "UImg" field beside "req". It is not part of the request
     * string built from params.
     */
    public void saveHeadImage(String base64, BeanCallback<ZYSaveImageBean> callback) {
        String baseNew = "https://exam-backend.example/svc/";
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.APP_ID);
        String req = params.buildRequest(params);
        // The method and version "4" are sent as body fields, as in the exam answer upload.
        Map<String, d.ad> requestBodyMap = MapParamsBuilder.create().add("method",
                "JianZaoApiYiJianCopy.JZSUserInfoV4.SaveUserHeadImage").add("v", "4").add
                ("timestamp", String.valueOf(System.currentTimeMillis())).add("UImg", base64).add("req", req).build();
        ApiClient.withBaseUrl(baseNew).a(ZYApiService.class).uploadImageParts(requestBodyMap)
                .a(a.a.a.b.a_2.a()).c(a.a.m.b_2.d())
                .f(new CallbackObserver(callback));
    }
}
