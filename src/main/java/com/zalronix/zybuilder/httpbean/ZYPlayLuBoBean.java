package com.zalronix.zybuilder.httpbean;

import java.io.Serializable;
import java.util.List;

public class ZYPlayLuBoBean extends ZYBaseHttpBean {

    private List<DataBean> Data;

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Serializable: the catalogue hands a list of these on in a Bundle. IsGuoQi "0" means expired.
     */
    public static class DataBean implements Serializable {

        private String IsGuoQi;

        public String getIsGuoQi() {
            return IsGuoQi;
        }
    }
}
