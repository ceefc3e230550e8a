/*
 * Sends three order requests for the signed-in user. One creates an order for a package with a
 * coupon id and gold amount, one sends a cash amount and zero-order flag to insert an order, and
 * one reports an ad order for tracking. Each method builds signed parameters from UserSession
 * values and the app id, calls one ZYApiService method, and delivers the parsed bean to the
 * callback on the main thread. The class holds no fields.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.CreateOrderId;
import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.IsCreateOrderBean;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.OrderContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 订单接口
 */
public class OrderApi implements OrderContract.OrderService {
    @Override
    public void createOrder(String packageId, String yhjId, int goldNumber, ResultCallback<CreateOrderId> callback) {
        RequestParams param = new RequestParams();
        param.put("UserGroupId", UserSession.getUserGroupId());
        param.put("UserAuthKey", UserSession.getUserAuthKey());
        param.put("PackageId", packageId);
        param.put("AppId", AppConfig.APP_ID);
        param.put("YouHuiQuanId", yhjId);
        // Gold is put as an int while the other values are strings, and goldNumber is sent as
        // given, zero included.
        param.put("Gold", goldNumber);
        String sign = param.buildSign(param);
        ApiClient.getInstance("https://server.example/api/").create(ZYApiService.class).createOrderId("JianZaoApiYiJianCopy.JZSCourseV4.CreateOrderInfo"
                , "4", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(callback));
    }

    /**
     * 是否生成订单
     */
    @Override
    public void insertOrder(String packageId, String cash, int zeroOrderFlag, ResultCallback<IsCreateOrderBean> callback) {
        RequestParams param = new RequestParams();
        param.put("UserGroupId", UserSession.getUserGroupId());
        param.put("UserAuthKey", UserSession.getUserAuthKey());
        param.put("PackageId", packageId);
        // The same cash value is sent as both Cash and OriginalCash, so this method always gives
        // the server equal values for the two.
        param.put("Cash", cash);
        param.put("OriginalCash", cash);
        param.put("ZeroOrderFlag", zeroOrderFlag);
        param.put("AppId", AppConfig.APP_ID);
        String sign = param.buildSign(param);
        // The Common methods in this class are sent with version "1", while the
        // JianZaoApiYiJianCopy method uses "4".
        ApiClient.getInstance("https://server.example/api/").create(ZYApiService.class).isCreateOrder("Common.KeCheng.InsertOrder_New"
                , "1", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(callback));
    }

    @Override
    public void trackOrder(String tid, String orderId, ResultCallback<EmptyBean> callback) {
        RequestParams param = new RequestParams();
        param.put("UserGroupId", UserSession.getUserGroupId());
        param.put("UserAuthKey", UserSession.getUserAuthKey());
        // The caller's tid is sent under the key TableId.
        param.put("TableId", tid);
        param.put("OrderId", orderId);
        param.put("AppId", AppConfig.APP_ID);
        String sign = param.buildSign(param);
        ApiClient.getInstance("https://server.example/api/").create(ZYApiService.class).trackAdOrder("Common.APP.AdOrderTrack"
                , "1", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(callback));
    }
}
