/*
 * Contract for the view that lists the orders of one order state.
 */
package com.zalronix.zybuilder.contract;

import com.zalronix.zybuilder.httpbean.MyOrderNewBean;

import java.util.List;

/**
 * The order list of one order state.
 */
public interface orderlist {
    /**
     * onRefresh comes after every load, so the view can stop its refresh state there.
     */
    interface MyOrderView {
        void onSuccess(Object data);

        void onResult(Object data, Object result);

        /** The orders of the state; null or empty when there are none. */
        void showOrders(List<MyOrderNewBean.ResultDataBean> list);

        /** A load has ended, whatever its outcome. */
        void onRefresh();
    }
}
