/*
 * Holds one order state under Data as a String, which is compared as text.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYGetOrderState extends ZYBaseHttpBean {

    private DataBean Data;

    @Override
    public DataBean getData() {
        return Data;
    }

    /**
     * State "True" means paid.
     */
    public static class DataBean {

        /**
         * equals is case-sensitive, so "true" does not match "True".
         */
        private String State;

        public String getState() {
            return State;
        }
    }
}
