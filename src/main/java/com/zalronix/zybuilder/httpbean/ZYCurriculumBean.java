/*
 * Adds no payload to the envelope; getData stays null.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYCurriculumBean extends ZYBaseHttpBean {
}
