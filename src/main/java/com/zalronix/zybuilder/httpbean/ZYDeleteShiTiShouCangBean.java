/*
 * Keeps only the envelope fields, so getData returns null.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYDeleteShiTiShouCangBean extends ZYBaseHttpBean {
}
