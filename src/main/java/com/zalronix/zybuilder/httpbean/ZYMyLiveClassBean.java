/*
 * Holds a Data list of the same live-class type that ZYFreeClassBean wraps, without the wrapper
 * level.
 */
package com.zalronix.zybuilder.httpbean;

import java.util.List;

public class ZYMyLiveClassBean extends ZYBaseHttpBean {

    private List<APIKeChengAllListBean> Data;

    @Override
    public List<APIKeChengAllListBean> getData() {
        return Data;
    }
}
