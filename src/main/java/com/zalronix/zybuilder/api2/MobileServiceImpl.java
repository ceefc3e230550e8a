/*
 * Changes the signed-in user's mobile number. The verification code and new number are signed with
 * the session ids and app id, and UpdateUserMobile is called, with the result arriving on the main
 * thread as a ZYAddFeedBack.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYAddFeedBack;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.mobile.MobileService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MobileServiceImpl implements MobileService {
    /**
     * Neither code nor mobile is validated here; both are put exactly as given.
     */
    @Override
    public void updateMobile(String code, String mobile, final ResultCallback<ZYAddFeedBack> networkCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("Code", code);//验证码
        params.put("Mobile", mobile);//手机号
        params.put("AppId", AppConfig.APP_ID);

        // The signature is taken after all six values are put, so it covers each of them.
        String sign = params.buildSign(params);

        // The request runs on the io scheduler, and networkCallback is invoked through
        // CallbackObserver.
        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .updateUserMobile("JianZaoApiYiJianCopy.JZSUserInfoV4.UpdateUserMobile", "4", System.currentTimeMillis() + "", sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(networkCallback));

    }
}
