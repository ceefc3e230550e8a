/*
 * Sends one add-or-edit address request for the signed-in user. The session group id and auth key,
 * the address fields and the app id are collected in a RequestParams and turned into a signature.
 * The service call itself carries only the method name, version "4", a millisecond timestamp and
 * that signature.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYAddAddress;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.addaddress.AddAddressService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddAddressServiceImpl implements AddAddressService {
    /**
     * Every argument is put into params as given, so null or empty values are not filtered here;
     * sendId is sent alongside the other fields and status as IsDefault.
     */
    @Override
    public void addAddress(String userName, String phoneNumber, String address, String status, String province, String sendId, String city, final ResultCallback<ZYAddAddress> networkCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("XingMing", userName);//姓名
        params.put("Mobile", phoneNumber);//手机号
        params.put("Address", address);//地址
        params.put("Province", province);//省
        params.put("City", city);//市
        params.put("IsDefault", status);//是否为默认地址
        params.put("TableId", sendId);//地址id
        params.put("AppId", AppConfig.APP_ID);

        String sign = params.buildSign(params);
        // The request runs on the io scheduler, and CallbackObserver hands the outcome to
        // networkCallback on the Android main thread.
        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .addAddress("JianZaoApiYiJianCopy.JZSUserInfoV4.AddEditAddress", "4", System.currentTimeMillis() + "", sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(networkCallback));

    }
}
