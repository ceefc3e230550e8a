/*
 * Loads order information for the signed-in user: the detail of one order and the refund record of
 * one sub-order. Both methods put the session group id and auth key, their ids and the app id into
 * RequestParams. They encode these with buildEncodedQuery and call ZYApiService on an io thread.
 * ZYOrderDetails or OrderRefusedBean then reaches the callback on the main thread. The two calls
 * reach different remote method families and spell their keys differently.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.OrderRefusedBean;
import com.zalronix.zybuilder.httpbean.ZYOrderDetails;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.RefundDetailContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderDetailRequest implements RefundDetailContract.OrderDetailApi {

    @Override
    public void fetchOrderDetail(String orderId, String orderType, ResultCallback<ZYOrderDetails> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("OrderId", orderId);
        // orderType is sent under the key State.
        params.put("State", orderType);
        params.put("AppId", AppConfig.APP_ID);

        String sign = params.buildEncodedQuery(params);
        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .getOrderDetails("JianZaoApiYiJianCopy.JZSUserInfoV4.GetOrderXiangQIng",
                        "4",
                        String.valueOf(System.currentTimeMillis()),
                        sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    @Override
    public void fetchRefundDetail(String oid, String subOrderId, ResultCallback<OrderRefusedBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // These keys start in lower case (orderId, subOrderId), unlike OrderId in
        // fetchOrderDetail; the server receives exactly these spellings, so changing the case
        // changes the key it sees.
        params.put("orderId", oid);
        params.put("subOrderId", subOrderId);
        params.put("AppId", AppConfig.APP_ID);

        String sign = params.buildEncodedQuery(params);
        // Refund details come from an Order.OrderInfo method, while order details above come from
        // a JZSUserInfoV4 method; both still pass "4".
        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .getOrderRefused("Order.OrderInfo.GetRefundSingle",
                        "4",
                        String.valueOf(System.currentTimeMillis()),
                        sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
