/*
 * A bare envelope: only Result, errMsg and errCode, nothing more.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYAddressDelete extends ZYBaseHttpBean {
}
