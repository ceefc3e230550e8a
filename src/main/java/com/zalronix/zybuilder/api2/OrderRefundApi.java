/*
 * Wraps three refund requests for the signed-in user, all built through AgreementService: one
 * edits a refund's bank details, one confirms a refund, and one fetches refund order ids. Each
 * signs the session group id, auth key and app id plus its own fields. Only the signature goes
 * out, with the method name, version "4" and a millisecond timestamp. Unlike the other requests in
 * this package, the field keys are lower camel case and the method names sit under
 * Order.OrderInfo.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AgreementService;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.OrderRefundMyBean;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.BeanCallback;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderRefundApi {

    /**
     * Puts orderId, bankBranch, bankName, bankProvince, cnapsCode and refundAccount unchecked
     * under keys of the same names; the callback receives an EmptyBean.
     */
    public void editRefundOrder(String orderId, String bankBranch, String bankName, String bankProvince, String cnapsCode, String refundAccount,
                                BeanCallback<EmptyBean> networkCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.APP_ID);
        params.put("orderId", orderId);
        params.put("bankBranch", bankBranch);
        params.put("bankName", bankName);
        params.put("bankProvince", bankProvince);
        params.put("cnapsCode",cnapsCode);
        params.put("refundAccount", refundAccount);

        String sign = params.buildSign(params);
        ApiClient.getInstance("https://api.example/api/").create(AgreementService.class)
                .submitRefund("Order.OrderInfo.EditRefundSingle","4",System.currentTimeMillis()+"",sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(networkCallback));
    }

    /**
     * Uses the same submitRefund call as editRefundOrder, differing only in the method name
     * SureRefundSingle and its two fields, orderId and tableId.
     */
    public void sureRefundOrder(String orderId, String tableId, BeanCallback<EmptyBean> networkCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.APP_ID);
        params.put("orderId",orderId);
        params.put("tableId", tableId);

        String sign = params.buildSign(params);
        ApiClient.getInstance("https://api.example/api/").create(AgreementService.class)
                .submitRefund("Order.OrderInfo.SureRefundSingle","4",System.currentTimeMillis()+"",sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(networkCallback));
    }

    public void getRefundOrderIds(BeanCallback<OrderRefundMyBean> networkCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.APP_ID);

        String sign = params.buildSign(params);
        // The list call sends no order fields, only the session and app values; the result arrives
        // on the main thread as an OrderRefundMyBean.
        ApiClient.getInstance("https://api.example/api/").create(AgreementService.class)
                .getRefundOrderIds("Order.OrderInfo.GetRefundSingleOrderIdsUsingPOST","4",System.currentTimeMillis()+"",sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(networkCallback));
    }
}
