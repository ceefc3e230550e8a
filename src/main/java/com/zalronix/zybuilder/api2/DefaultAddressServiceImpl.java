/*
 * Marks an address as default or not for the signed-in user by signing the session ids, the
 * address id, the flag and the app id, then calling SetDefaultAddress with that signature.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYAddressDelete;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.defaultaddress.DefaultAddressService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DefaultAddressServiceImpl implements DefaultAddressService {
    /**
     * status is sent as IsDefault exactly as given, and the callback is typed with
     * ZYAddressDelete, the same bean type the delete call uses.
     */
    @Override
    public void setDefaultAddress(String id, String status, final ResultCallback<ZYAddressDelete> networkCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("TableId", id);//地址ID
        params.put("IsDefault", status);
        params.put("AppId", AppConfig.APP_ID);

        String sign = params.buildSign(params);
        // The request runs on the io scheduler and networkCallback is reached on the Android main
        // thread.
        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .setDefaultAddress("JianZaoApiYiJianCopy.JZSUserInfoV4.SetDefaultAddress", "4", System.currentTimeMillis() + "", sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(networkCallback));
    }
}
