/*
 * Keeps only the inherited envelope; getData stays null.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYMessAgeCountBean extends ZYBaseHttpBean {
}
