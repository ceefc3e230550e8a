package com.zalronix.zybuilder.httpbean;

import java.util.List;

public class YouHuiQBean extends ZYBaseHttpBean {

    private List<DataBean> Data;

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private List<WeiShiYongBean> WeiShiYong;

        public List<WeiShiYongBean> getWeiShiYong() {
            return WeiShiYong;
        }

        /**
         * One unused coupon.
         */
        public static class WeiShiYongBean {
        }
    }
}
