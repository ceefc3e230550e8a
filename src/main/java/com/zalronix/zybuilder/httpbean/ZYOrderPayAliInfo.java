/*
 * Holds one object under Data with a single order string, kept exactly as sent; this class does no
 * decoding.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYOrderPayAliInfo extends ZYBaseHttpBean {

    private DataBean Data;

    @Override
    public DataBean getData() {
        return Data;
    }

    /**
     * OrderString is Base64 text.
     */
    public static class DataBean {

        private String OrderString;

        public String getOrderString() {
            return OrderString;
        }
    }
}
