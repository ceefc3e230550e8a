/*
 * Holds Data as one object wrapping a list of live classes, so reaching a class takes getData then
 * getAPI_KeChengAllList, and either may be null.
 */
package com.zalronix.zybuilder.httpbean;

import java.util.List;

public class ZYFreeClassBean extends ZYBaseHttpBean {

    private DataBean Data;

    @Override
    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private List<APIKeChengAllListBean> API_KeChengAllList;

        public List<APIKeChengAllListBean> getAPI_KeChengAllList() {
            return API_KeChengAllList;
        }
    }
}
