/*
 * Fetches the signed-in user's orders filtered by a state id and returns them as MyOrderNewBean.
 * The parameters are joined with buildQuery, not the encoded variant. They are sent to
 * Order.OrderInfo.GetOrderList via getMyOrderNew on an io thread, with the callback run on the
 * main thread.
 */
package com.zalronix.zybuilder.api2;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.MyOrderNewBean;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.OrderListContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderListRequest implements OrderListContract.OrderListApi {
    @Override
    public void fetchOrderList(String stateId, ResultCallback<MyOrderNewBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.APP_ID);
        // The key state is lower case and is put after AppId; stateId goes in as given, with no
        // check for null or empty.
        params.put("state", stateId);

        String sign = params.buildQuery(params);
        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .getMyOrderNew("Order.OrderInfo.GetOrderList",
                        "4",
                        String.valueOf(System.currentTimeMillis()),
                        sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
