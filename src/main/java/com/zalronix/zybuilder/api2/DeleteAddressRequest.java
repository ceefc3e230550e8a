/*
 * Implements DeleteAddressApi with one signed delete call for a record identified by an id and a
 * table name. The id goes out under the key RId, together with TableName, the session's group id,
 * the auth key and the app id. signAndEncode turns these into the signature string, which
 * ZYApiService receives with the method name, "4" and the current time in milliseconds.
 */
package com.zalronix.zybuilder.api2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYAddressDelete;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.DeleteAddressApis.DeleteAddressApi;

public class DeleteAddressRequest implements DeleteAddressApi {
    @Override
    public void deleteAddress(final String id, String tableName, final ResultCallback<ZYAddressDelete> callback) {
        RequestParams params = new RequestParams();

        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("RId", id);
        params.put("TableName", tableName);
        params.put("AppId", AppConfig.appId);
        String sign = params.signAndEncode(params);

        // The call runs on the IO scheduler, and its result reaches the callback through
        // CallbackObserver on the main thread.
        ApiClient.create("https://api.example/api/")
                .create(ZYApiService.class)
                .deleteAddress("JianZaoApiYiJianCopy.JZSUserInfoV4.DeleteErrorRecord", "4", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<ZYAddressDelete>(callback));
    }
}
