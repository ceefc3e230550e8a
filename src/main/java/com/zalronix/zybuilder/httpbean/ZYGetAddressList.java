/*
 * Holds the address list under Data; every entry field is a String with no setter.
 */
package com.zalronix.zybuilder.httpbean;

import java.util.List;

public class ZYGetAddressList extends ZYBaseHttpBean {
    private List<DataBean> Data;

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    /** One address; IsDefault "1" marks the default one. */
    public static class DataBean {
        private String TableId;
        private String XingMing;
        private String Mobile;
        private String Province;
        private String City;
        private String Address;
        /**
         * As a String, IsDefault has to be compared by content with equals; == against "1" tests
         * identity, not text.
         */
        private String IsDefault;

        public String getTableId() {
            return TableId;
        }

        public String getXingMing() {
            return XingMing;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getProvince() {
            return Province;
        }

        public String getCity() {
            return City;
        }

        public String getAddress() {
            return Address;
        }

        public String getIsDefault() {
            return IsDefault;
        }
    }
}
