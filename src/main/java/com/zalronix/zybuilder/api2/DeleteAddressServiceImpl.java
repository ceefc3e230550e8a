/*
 * Deletes one address of the signed-in user: the session ids, the address id and the app id are
 * signed, and DeleteAddress is invoked through the service's cancelAddress call.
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
import com.zalronix.zybuilder.service.deleteaddress.DeleteAddressService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DeleteAddressServiceImpl implements DeleteAddressService {
    @Override
    public void deleteAddress(String id, final ResultCallback<ZYAddressDelete> networkCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("TableId", id);//地址ID
        params.put("AppId", AppConfig.APP_ID);

        // The signature is built from params at this point, so any new field must be put before
        // this line to be covered by it.
        String sign = params.buildSign(params);
        // Subscribing starts the request on the io scheduler; CallbackObserver delivers to
        // networkCallback on the main thread.
        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .cancelAddress("JianZaoApiYiJianCopy.JZSUserInfoV4.DeleteAddress", "4", System.currentTimeMillis() + "", sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(networkCallback));

    }
}
