/*
 * Two overloads of collect share one OrderApi: the three-argument form inserts an order for a
 * package, and the two-argument form reports an order against an ad. Both pass every parsed reply
 * to the view without checking Result. Both drop failures without telling the view.
 */
package com.zalronix.zybuilder.presenter;

import com.zalronix.zybuilder.api2.OrderApi;
import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.IsCreateOrderBean;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.CollectContract;

/**
 * Order bookkeeping around a package: creating the order of a package (its reply, an
 * IsCreateOrderBean, goes to onDataLoaded), and reporting an order against the ad that led to it.
 */
public class PackageCollectPresenter {
    private final CollectContract.CollectView view;
    private final OrderApi api = new OrderApi();

    public PackageCollectPresenter(CollectContract.CollectView view, String packageId) {
        this.view = view;
    }

    public void collect(String packageId, String cash, int zeroOrderFlag) {
        // The package id, cash string and zeroOrderFlag go through unchanged. The reply is not
        // checked here, so the view reads the IsCreateOrderBean itself to learn whether an order
        // was made.
        api.insertOrder(packageId, cash, zeroOrderFlag, new ResultCallback<IsCreateOrderBean>() {
            @Override
            public void onSuccess(IsCreateOrderBean result) {
                view.onDataLoaded(result);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    public void collect(String tableId, String orderId) {
        // The EmptyBean reply goes to onCollectSuccess whatever its Result.
        api.trackOrder(tableId, orderId, new ResultCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean result) {
                view.onCollectSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
