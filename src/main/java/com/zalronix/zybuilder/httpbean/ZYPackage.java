/*
 * A reply bean that adds nothing to the fields ZYBaseHttpBean carries.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYPackage extends ZYBaseHttpBean {
}
