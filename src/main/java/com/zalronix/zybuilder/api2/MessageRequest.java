/*
 * Covers message and notice requests for the signed-in user. It fetches a message list and paged
 * notice lists, and reports one notice by its table id. Every method puts the session's group id
 * and auth key plus its own fields into RequestParams and encodes them with buildEncodedQuery into
 * the sign string. That string is sent through ZYApiService on an io thread, and results reach the
 * callback on the main thread. getNoticeListByPage and getNoticeListByType call the same remote
 * method and share the MessageNewListBean result.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.MessageNewListBean;
import com.zalronix.zybuilder.httpbean.ZYMessageList;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.MessageContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageRequest implements MessageContract.MessageApi {

    @Override
    public void getMessageList(ResultCallback<ZYMessageList> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // WeiZhi is fixed to "10" and is not a method parameter, so every caller sends the same
        // request.
        params.put("WeiZhi", "10");
        params.put("AppId", AppConfig.APP_ID);

        String sign = params.buildEncodedQuery(params);
        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .getMessageList("JianZaoApiYiJianCopy.JZSProductV4.GetZiXunData",
                        "3",
                        String.valueOf(System.currentTimeMillis()),
                        sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * 消息通知列表
     * @param xiaoXiTypeId  通知类型
     * @param pageIndex     页码
     * @param pageSize      每页条数
     */
    @Override
    public void getNoticeListByPage(int xiaoXiTypeId, int pageIndex, int pageSize, ResultCallback<MessageNewListBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // Objects is fixed to "0" in both notice-list methods.
        params.put("Objects", "0");
        // pageIndex and pageSize are put as ints without range checks; for example,
        // getNoticeListByPage(2, 1, 10, cb) asks for page 1 with ten entries of type 2. That
        // equals getNoticeListByType(2, cb) apart from its All flag.
        params.put("PageIndex", pageIndex);
        params.put("XiaoXiTypeId", xiaoXiTypeId);
        params.put("PageSize", pageSize);

        // The sign string is built only from fields put before buildEncodedQuery runs, so any new
        // field must be added above that call.
        params.put("AppId", AppConfig.APP_ID);
        String sign = params.buildEncodedQuery(params);
        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .getMessageNewList("JianZaoApiYiJianCopy.JZSProductV4.GetAppNoticeList",
                        "3",
                        String.valueOf(System.currentTimeMillis()),
                        sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * @param tableID          通知id
     */
    @Override
    public void getInsertMessage(String tableID, ResultCallback<EmptyBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // tableID is put under TableId unchecked; this request carries only the session values and
        // that id.
        params.put("TableId", tableID);
        String sign = params.buildEncodedQuery(params);
        // performVoid is paired with an EmptyBean callback, so a success reply delivers no list
        // data, only whatever EmptyBean holds.
        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .performVoid("JianZaoApiYiJianCopy.JZSProductV4.GetInsertMessAge",
                        "3",
                        String.valueOf(System.currentTimeMillis()),
                        sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * 通知列表第一页，每页 10 条
     * @param xiaoXiTypeId      通知类型
     */
    @Override
    public void getNoticeListByType(int xiaoXiTypeId, ResultCallback<MessageNewListBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("Objects", "0");
        params.put("PageIndex", 1);
        params.put("XiaoXiTypeId", xiaoXiTypeId);
        // All "1" is the only parameter that differs from getNoticeListByPage(xiaoXiTypeId, 1, 10, ...).
        // Both call the same GetAppNoticeList method.
        params.put("All", "1");
        params.put("PageSize", 10);
        params.put("AppId", AppConfig.APP_ID);

        String sign = params.buildEncodedQuery(params);
        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .getMessageNewList("JianZaoApiYiJianCopy.JZSProductV4.GetAppNoticeList",
                        "3",
                        String.valueOf(System.currentTimeMillis()),
                        sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
