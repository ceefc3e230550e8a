package com.zalronix.zybuilder.httpbean;

import java.io.Serializable;
import java.util.List;

public class ZYDryCompeBeanExanListBean extends ZYBaseHttpBean {

    private List<DataBean> Data;

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Serializable, like the BeforeModeBean that holds lists of these.
     */
    public static class DataBean implements Serializable {
    }
}
