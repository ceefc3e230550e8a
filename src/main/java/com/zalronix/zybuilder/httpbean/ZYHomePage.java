/*
 * Adds no fields; a reply read as this type keeps only the envelope.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYHomePage extends ZYBaseHttpBean {
}
