/*
 * Requests the orders of one state and passes the result's data list to the view. Both outcomes
 * end with onRefresh, so the refresh state is cleared either way. Failures bypass the view and go
 * to the MultipleStatusView, which shows the exception's message as its empty state.
 */
package com.zalronix.zybuilder.presenter;

import com.zalronix.zybuilder.api2.OrderListRequest;
import com.zalronix.zybuilder.contract.orderlist;
import com.zalronix.zybuilder.customview.MultipleStatusView;
import com.zalronix.zybuilder.httpbean.MyOrderNewBean;
import com.zalronix.zybuilder.net.ResultCallback;

/**
 * Loads the orders of one order state. A failed request shows its reason in the status view.
 */
public class MyOrderPresenter {
    private final orderlist.MyOrderView view;
    private final MultipleStatusView statusView;

    public MyOrderPresenter(orderlist.MyOrderView view, MultipleStatusView statusView) {
        this.view = view;
        this.statusView = statusView;
    }

    public void loadOrders(String state) {
        new OrderListRequest().fetchOrderList(state, new ResultCallback<MyOrderNewBean>() {
            @Override
            public void onSuccess(MyOrderNewBean result) {
                // Only getResultData is passed on, so the view never sees the rest of the
                // MyOrderNewBean.
                view.showOrders(result.getResultData());
                view.onRefresh();
            }

            @Override
            public void onError(Throwable e) {
                statusView.showEmpty(e.getMessage());
                view.onRefresh();
            }
        });
    }
}
