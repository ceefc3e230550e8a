/*
 * Declares only nested types. DataBean has no fields, and the message entry inside it has three
 * String fields with getters. The outer class has no Data field and keeps the base null getData.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYMessageList extends ZYBaseHttpBean {

    public static class DataBean {

        public static class ZiXunListBean {
            private String BiaoTi;
            private String NeiRong;
            private String CreateTime;

            public String getBiaoTi() {
                return BiaoTi;
            }

            public String getNeiRong() {
                return NeiRong;
            }

            public String getCreateTime() {
                return CreateTime;
            }
        }
    }
}
