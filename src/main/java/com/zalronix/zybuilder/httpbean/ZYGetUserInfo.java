/*
 * Holds the profile as one object under Data. All its fields are Strings with no setters, so an
 * edit leaves this object as it was.
 */
package com.zalronix.zybuilder.httpbean;

/**
 * The user's profile under Data: the My tab shows name, phone and avatar, and a name edit sends the
 * other fields back as they stand.
 */
public class ZYGetUserInfo extends ZYBaseHttpBean {
    private DataBean Data;

    @Override
    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private String NickName;
        private String HeadImage;
        private String Mobile;
        /**
         * Sex, XueLi and WorkNianXian are kept as received and are null if absent.
         */
        private String Sex;
        private String XueLi;
        private String WorkNianXian;

        public String getNickName() {
            return NickName;
        }

        public String getHeadImage() {
            return HeadImage;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getSex() {
            return Sex;
        }

        public String getXueLi() {
            return XueLi;
        }

        public String getWorkNianXian() {
            return WorkNianXian;
        }
    }
}
