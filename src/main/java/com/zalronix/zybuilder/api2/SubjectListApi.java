/*
 * Loads the list for one directory and paper type from JZSTiKuV4.GetLieBiao through
 * AgreementService. It passes a BeanCallback<ZYSubjectLanMuBean> to CallbackObserver, so the
 * result arrives on the main thread after the request runs on the io scheduler.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AgreementService;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.httpbean.ZYSubjectLanMuBean;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.BeanCallback;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SubjectListApi {

    /**
     ** 接口方法：JianZaoApiYiJianCopy.JZSTiKuV4.GetLieBiao
     * 接口版本：4
     * 方法名含参数：UserAuthKey=&UserGroupId=&EDirectoryID=&PaperType=
     *
     * @param directoryId 目录id
     * @param paperType   标注类型
     * @param callback    目录列表回调
     */
    public void getSubjectList(int directoryId, int paperType, BeanCallback<ZYSubjectLanMuBean> callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        // directoryId is sent under the EDirectoryID key and paperType under PaperType, both as
        // ints. As in FavoriteApi.deleteFavorite, the map is encoded with toParamString rather
        // than toReqString.
        requestParams.put("EDirectoryID", directoryId);
        requestParams.put("PaperType", paperType);
        requestParams.put("AppId", AppConfig.APP_ID);

        String paramStr = requestParams.toParamString();

        ApiClient.getInstance("https://api.service.example/api/")
                .create(AgreementService.class)
                .getSubjectList("JianZaoApiYiJianCopy.JZSTiKuV4.GetLieBiao", "4",
                        String.valueOf(System.currentTimeMillis()), paramStr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
