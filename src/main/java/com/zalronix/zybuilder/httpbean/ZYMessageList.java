package com.zalronix.zybuilder.httpbean;

public class ZYMessageList extends ZYBaseHttpBean {

    public static class DataBean {

        public static class ZiXunListBean {
        }
    }
}
