/*
 * Holds only the inherited Result, errMsg and errCode fields.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYCollectionDetails extends ZYBaseHttpBean {
}
