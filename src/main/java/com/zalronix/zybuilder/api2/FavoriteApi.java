/*
 * Adds and removes question favorites through AgreementService. Each method puts the session's
 * UserGroupId and UserAuthKey and AppConfig.APP_ID into a RequestParams map and sends it with a
 * method name, version "4" and a millisecond timestamp. The result reaches a BeanCallback through
 * CallbackObserver on the main thread. The two methods encode and build the service differently:
 * addFavorite uses toReqString with ApiClient, and deleteFavorite uses toParamString with
 * ApiServiceFactory, so a change to one path does not carry over to the other. deleteFavorite keys
 * only on ShouCangId and needs no paper or question ids.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AgreementService;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.httpbean.ZYDeleteShiTiShouCangBean;
import com.zalronix.zybuilder.httpbean.ZYShiTiShouCangBean;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.ApiServiceFactory;
import com.zalronix.zybuilder.net.BeanCallback;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FavoriteApi {

    /**
     *接口方法：JianZaoApiYiJianCopy.JZSTiKuV4.ShiTiShouCang
     *接口版本：4
     *方法名含参数：UserAuthKey=&UserGroupId=&FenLei=&RelationId=&TableType=&PaperId=&LanMuId=
     * @param paperId      试卷Id
     * @param relationId   题id
     * @param fenLei       分类
     * @param directoryId  目录id
     * @param callback     收藏回调
     */
    public void addFavorite(int paperId, int relationId, int fenLei, int directoryId,
                            BeanCallback<ZYShiTiShouCangBean> callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("FenLei", fenLei);
        requestParams.put("RelationId", relationId);
        // TableType is fixed to TExamSubjects, so every favorite added here goes under that table
        // whatever the other ids are, and callers cannot choose another.
        requestParams.put("TableType", "TExamSubjects");
        requestParams.put("PaperId", paperId);
        // directoryId goes out under the LanMuId key, so the server receives it as LanMuId.
        requestParams.put("LanMuId", directoryId);
        requestParams.put("AppId", AppConfig.APP_ID);
        String paramStr = requestParams.toReqString(requestParams);

        ApiClient.getInstance("https://api.service.example/api/")
                .create(AgreementService.class)
                .addFavorite("JianZaoApiYiJianCopy.JZSTiKuV4.ShiTiShouCang", "4",
                        String.valueOf(System.currentTimeMillis()), paramStr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     ** 接口方法：JianZaoApiYiJianCopy.JZSTiKuV4.ShiTiShouCangDelete
     *  接口版本：4
     * 方法名含参数：UserAuthKey=&UserGroupId=&ShouCangId=
     *
     * @param shouCangId 收藏Id
     * @param callback   删除回调
     */
    public void deleteFavorite(int shouCangId, BeanCallback<ZYDeleteShiTiShouCangBean> callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("ShouCangId", shouCangId);
        requestParams.put("AppId", AppConfig.APP_ID);

        // toParamString is called on the map itself with no argument, unlike the
        // toReqString(requestParams) form used by addFavorite.
        String paramStr = requestParams.toParamString();

        // The service is built from ApiServiceFactory rather than ApiClient, and both get the same
        // base URL string.
        ApiServiceFactory.getInstance("https://api.service.example/api/")
                .create(AgreementService.class)
                .deleteFavorite("JianZaoApiYiJianCopy.JZSTiKuV4.ShiTiShouCangDelete",
                        "4", String.valueOf(System.currentTimeMillis()), paramStr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
