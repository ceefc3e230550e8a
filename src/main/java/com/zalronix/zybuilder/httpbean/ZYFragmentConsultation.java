/*
 * Adds nothing; only the shared envelope fields are read.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYFragmentConsultation extends ZYBaseHttpBean {
}
