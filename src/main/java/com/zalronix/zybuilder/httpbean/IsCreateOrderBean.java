/*
 * Holds an order-creation reply whose amount, trade number, order id and creation time sit under
 * ResultData; the base getData stays null.
 */
package com.zalronix.zybuilder.httpbean;

/**
 * errCode "300" marks a package already bought.
 */
public class IsCreateOrderBean extends ZYBaseHttpBean {

    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public static class ResultDataBean {

        /**
         * Cash is kept as text, so any sum made from it needs a parse first.
         */
        private String Cash;
        private String TradeNo;
        private String OrderId;
        private String CreateTime;

        public String getCash() {
            return Cash;
        }

        public String getTradeNo() {
            return TradeNo;
        }

        public String getOrderId() {
            return OrderId;
        }

        public String getCreateTime() {
            return CreateTime;
        }
    }
}
