/*
 * Adds no fields to the shared envelope; only Result, errMsg and errCode are read.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYAddAddress extends ZYBaseHttpBean {
}
