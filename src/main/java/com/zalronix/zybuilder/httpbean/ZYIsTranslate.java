/*
 * Only the envelope fields are kept; no payload is declared.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYIsTranslate extends ZYBaseHttpBean {
}
