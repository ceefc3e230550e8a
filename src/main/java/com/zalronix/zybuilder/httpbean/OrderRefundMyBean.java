/*
 * Holds a reply whose ResultData is a list of order id and sub-order id pairs.
 */
package com.zalronix.zybuilder.httpbean;

import java.util.List;

public class OrderRefundMyBean extends ZYBaseHttpBean {

    private List<ResultDataBean> ResultData;

    /**
     * getData is not overridden, so the base getData returns null for this type.
     */
    public List<ResultDataBean> getResultData() {
        return ResultData;
    }

    public static class ResultDataBean {

        private String OrderId;
        private String SubOrderId;

        public String getOrderId() {
            return OrderId;
        }

        public String getSubOrderId() {
            return SubOrderId;
        }
    }
}
