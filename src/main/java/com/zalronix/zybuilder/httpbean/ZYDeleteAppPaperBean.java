/*
 * Only the shared status fields are kept; there is no payload.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYDeleteAppPaperBean extends ZYBaseHttpBean {
}
