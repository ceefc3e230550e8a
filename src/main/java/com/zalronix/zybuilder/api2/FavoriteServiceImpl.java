/*
 * Adds an item to the signed-in user's favorites. The caller's category, related id and table type
 * are signed together with the session ids and app id, and AddShouCang is called with the
 * signature.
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
import com.zalronix.zybuilder.service.favorite.FavoriteService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FavoriteServiceImpl implements FavoriteService {
    /**
     * status goes out as FenLei, id as RelationId and whatLeiXing as TableType, each put
     * unchecked; swapping two arguments changes what gets sent.
     */
    @Override
    public void addFavorite(String status, String id, String whatLeiXing, final ResultCallback<ZYAddressDelete> networkCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("FenLei", status);
        params.put("RelationId", id);
        params.put("TableType", whatLeiXing);//类型
        params.put("AppId", AppConfig.APP_ID);

        String sign = params.buildSign(params);
        // The callback is typed ZYAddressDelete and receives the result on the main thread after
        // the io-thread request.
        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .addShouCang("JianZaoApiYiJianCopy.JZSProductV4.AddShouCang", "4", System.currentTimeMillis() + "", sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(networkCallback));

    }
}
