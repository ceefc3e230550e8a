/*
 * Adds nothing to the base, so only the envelope fields are kept.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYCollection extends ZYBaseHttpBean {
}
