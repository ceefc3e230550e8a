/*
 * A reply bean that adds one string, Isyx, to the base fields.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYZhaoHuiPassword extends ZYBaseHttpBean {

    private String Isyx;

    public String getIsyx() {
        return Isyx;
    }
}
