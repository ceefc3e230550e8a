/*
 * Wraps a reply whose Data is a single Integer.
 */
package com.zalronix.zybuilder.httpbean;

/**
 * Data is a number; callers read it with an (int) cast.
 */
public class DownTimeBean extends ZYBaseHttpBean {

    private Integer Data;

    /**
     * The value is boxed, so unboxing it with an (int) cast throws when Data is missing.
     */
    @Override
    public Integer getData() {
        return Data;
    }
}
