/*
 * Declares an empty nested type and does not extend the reply base.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYMyOrder {

    public static class OrderListBean {
    }
}
