/*
 * Adds no fields to the base, so only the status fields are kept.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYLiveClass extends ZYBaseHttpBean {
}
