/*
 * Keeps only the envelope's Result, errMsg and errCode.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYExpireBeen extends ZYBaseHttpBean {
}
