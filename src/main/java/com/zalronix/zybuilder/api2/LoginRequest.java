/*
 * Runs the two login flows, one by user name and password and one by a third-party open id.
 * Neither method reads UserSession, since they supply credentials instead of session values. Each
 * puts its fields and the app id into RequestParams and builds the sign string from them. It then
 * posts that string through a service created by ApiServiceFactory, not ApiClient. Results arrive
 * asynchronously on the main thread as ZYLoginBean or ZYSFLogin.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYLoginBean;
import com.zalronix.zybuilder.httpbean.ZYSFLogin;
import com.zalronix.zybuilder.net.ApiServiceFactory;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.LoginContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginRequest implements LoginContract.LoginApi {

    /**
     * 密码登录
     * @param name          用户名
     * @param pwd           密码
     * @param modal         Modal 参数
     * @param loginTypeId   登录类型
     * @param callback      回调
     */
    @Override
    public void loginWithPassword(String name, String pwd, String modal, String loginTypeId, ResultCallback<ZYLoginBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserName", name);
        params.put("Password", pwd);
        params.put("Modal", modal);
        params.put("LoginTypeId", loginTypeId);
        params.put("AppId", AppConfig.APP_ID);
        // This timestamp is read separately from the time argument passed to login below, so the
        // two can differ by a few milliseconds; only this copy ends up inside the sign string.
        params.put("TimeStamp", String.valueOf(System.currentTimeMillis()));

        // Password login joins its parameters with buildQuery, while third-party login uses
        // buildEncodedQuery.
        String sign = params.buildQuery(params);
        // This call passes the literal "1" where loginWithThirdParty passes "4".
        ApiServiceFactory.getInstance("https://api.example/api/").create(ZYApiService.class)
                .login("Android.WangXiaoV2.Login",
                        "1",
                        String.valueOf(System.currentTimeMillis()),
                        sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * 第三方登录
     * @param openType     第三方类型
     * @param openId       第三方返回的 openid
     * @param modal        Modal 参数
     * @param loginTypeId  登录类型
     * @param callback     回调
     */
    @Override
    public void loginWithThirdParty(String openType, String openId, String modal, String loginTypeId, ResultCallback<ZYSFLogin> callback) {
        // No TimeStamp parameter is put here, unlike loginWithPassword; the time reaches the
        // server only as getSfLogin's third argument.
        RequestParams params = new RequestParams();
        params.put("OpenType", openType);
        params.put("OpenId", openId);
        params.put("Modal", modal);
        params.put("LoginTypeId", loginTypeId);
        params.put("AppId", AppConfig.APP_ID);

        String sign = params.buildEncodedQuery(params);
        ApiServiceFactory.getInstance("https://api.example/api/").create(ZYApiService.class)
                .getSfLogin("JianZaoApiYiJianCopy.JZSProductV4.DiSanFang",
                        "4",
                        String.valueOf(System.currentTimeMillis()),
                        sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
