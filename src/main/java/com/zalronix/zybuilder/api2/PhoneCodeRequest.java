/*
 * Requests a phone verification code from GetJiaoYanMa, and one class serves both the code
 * contract and the verify contract. Both methods send only the mobile number, a type and the app
 * id, with no session values. They encode these with buildEncodedQuery and call getPhoneCode
 * through ApiServiceFactory on an io thread. The ZYPhoneCodeBean arrives at the callback on the
 * main thread.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYPhoneCodeBean;
import com.zalronix.zybuilder.net.ApiServiceFactory;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.PhoneCodeContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PhoneCodeRequest implements PhoneCodeContract.PhoneCodeApi, PhoneCodeContract.PhoneCodeVerifyApi {

    /**
     * Builds the same request as sendPhoneCode(phone, type, callback): the same keys, encoding,
     * remote method and "4".
     */
    @Override
    public void sendPhoneCodeByType(String m, String signUrl, String phone, String type, ResultCallback<ZYPhoneCodeBean> callback) {
        RequestParams params = new RequestParams();
        params.put("Mobile", phone);
        // type is passed through unchecked, so any value the caller supplies reaches the server as
        // is.
        params.put("Type", type);
        params.put("AppId", AppConfig.APP_ID);


        String sign = params.buildEncodedQuery(params);
        ApiServiceFactory.getInstance("https://api.example/api/").create(ZYApiService.class)
                .getPhoneCode("JianZaoApiYiJianCopy.JZSProductV4.GetJiaoYanMa",
                        "4",
                        String.valueOf(System.currentTimeMillis()),
                        sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    @Override
    public void sendPhoneCode(String phone, String type, ResultCallback<ZYPhoneCodeBean> callback) {
        RequestParams params = new RequestParams();
        params.put("Mobile", phone);
        params.put("Type", type);
        params.put("AppId", AppConfig.APP_ID);

        String sign = params.buildEncodedQuery(params);
        ApiServiceFactory.getInstance("https://api.example/api/").create(ZYApiService.class)
                .getPhoneCode("JianZaoApiYiJianCopy.JZSProductV4.GetJiaoYanMa",
                        "4",
                        String.valueOf(System.currentTimeMillis()),
                        sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
