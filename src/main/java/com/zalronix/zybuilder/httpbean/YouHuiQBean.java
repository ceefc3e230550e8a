/*
 * Holds a Data list whose entries each hold a nested list of unused coupons. Reaching a coupon
 * takes two steps, getData then getWeiShiYong, and either may return null.
 */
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
            private String YouHuiJuanId;
            private String MingCheng;
            /**
             * The amounts are Strings, so comparing an order total with ManJian needs both parsed
             * first. As text, "100" sorts below "20" because '1' comes before '2'.
             */
            private String JinE;
            private String ManJian;
            private String YouXiaoQi;

            public String getYouHuiJuanId() {
                return YouHuiJuanId;
            }

            public String getMingCheng() {
                return MingCheng;
            }

            /** The amount taken off. */
            public String getJinE() {
                return JinE;
            }

            /** The order amount from which the coupon can be used. */
            public String getManJian() {
                return ManJian;
            }

            public String getYouXiaoQi() {
                return YouXiaoQi;
            }
        }
    }
}
