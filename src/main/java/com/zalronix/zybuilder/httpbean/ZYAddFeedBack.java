/*
 * Keeps only the shared Result, errMsg and errCode, with no payload.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYAddFeedBack extends ZYBaseHttpBean {
}
