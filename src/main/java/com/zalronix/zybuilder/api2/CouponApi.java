/*
 * Fetches the signed-in user's coupon list: the session group id, auth key and app id are signed,
 * and the result reaches the BeanCallback through a CallbackObserver.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.YouHuiQBean;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.BeanCallback;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CouponApi {
    //我的优惠券
    public void getCouponList(BeanCallback<YouHuiQBean> networkCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.APP_ID);

        // Only this signature, not params itself, is handed to getYouHuiQ; the timestamp is the
        // current time in milliseconds as a decimal string.
        String sign = params.buildSign(params);
        // Runs on the io scheduler, with results delivered on the main thread.
        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .getYouHuiQ("JianZaoApiYiJianCopy.JZSCourseV4.YouHuiJuanList", "4", System.currentTimeMillis() + "", sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(networkCallback));
    }

}
