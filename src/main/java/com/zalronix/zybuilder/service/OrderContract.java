/*
 * Groups order creation, package purchase, and the view that shows their results. OrderService
 * creates an order from a packageId, yhjId and goldNumber, inserts one with a cash string and an
 * int zeroOrderFlag, and sends a tid and orderId to trackOrder. Api reads package details, buys a
 * package and loads the package alert ad.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.AlertGuangGaoBean;
import com.zalronix.zybuilder.httpbean.CreateOrderId;
import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.IsCreateOrderBean;
import com.zalronix.zybuilder.httpbean.ZYPayBean;
import com.zalronix.zybuilder.net.ResultCallback;

public interface OrderContract {
    interface OrderService {
        void createOrder(String packageId, String yhjId, int goldNumber, ResultCallback<CreateOrderId> callback);

        void insertOrder(String packageId, String cash, int zeroOrderFlag, ResultCallback<IsCreateOrderBean> callback);

        void trackOrder(String tid, String orderId, ResultCallback<EmptyBean> callback);
    }

    interface Api {
        void getPackageDetails(String packageId, ResultCallback<ZYPayBean> callback);

        void buyPackage(String packageId, ResultCallback<EmptyBean> callback);

        void getPackageAlertAd(ResultCallback<AlertGuangGaoBean> callback);
    }

    interface OrderView {
        /**
         * onDataLoaded and onTwoDataLoaded take Object, so an implementation must cast to the bean
         * it expects from the request that produced it.
         */
        void onDataLoaded(Object bean);

        void onOrderCreated(CreateOrderId id);

        void onTwoDataLoaded(Object first, Object second);

        void onPayInfoLoaded(ZYPayBean bean);

        void onPurchaseStatusLoaded(EmptyBean bean);
    }
}
