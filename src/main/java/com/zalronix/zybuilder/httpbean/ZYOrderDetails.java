/*
 * Holds order details as a Data list of entries, each with its own list of delivery addresses.
 * Money, dates and the time left are all Strings. Only PackageName and PayCash have setters, so
 * those two can be changed on an entry in place while everything else stays as received.
 */
package com.zalronix.zybuilder.httpbean;

import java.util.List;

public class ZYOrderDetails extends ZYBaseHttpBean {

    private List<DataBean> Data;

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * ShengTime is the time left to pay, in minutes.
     */
    public static class DataBean {

        private String PackageName;
        private String OrderId;
        private String CreateDate;
        /**
         * Cash, Gold, PayCash and YouHuiJinE are Strings, so arithmetic on them needs parsing.
         * Cash "100" and YouHuiJinE "20" give a difference of 80 only once both are parsed; joined
         * as Strings they give "10020".
         */
        private String Cash;
        private String Gold;
        private String PayCash;
        /**
         * ShengTime is text, so counting it down needs a parse first, and a missing value is null,
         * not 0.
         */
        private String ShengTime;
        /**
         * ListAddr may be null or empty, since nothing here gives it a default.
         */
        private List<ListAddrBean> ListAddr;
        private String YouHuiJinE;

        public String getPackageName() {
            return PackageName;
        }

        public void setPackageName(String PackageName) {
            this.PackageName = PackageName;
        }

        public String getOrderId() {
            return OrderId;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public String getCash() {
            return Cash;
        }

        public String getGold() {
            return Gold;
        }

        public String getPayCash() {
            return PayCash;
        }

        public void setPayCash(String PayCash) {
            this.PayCash = PayCash;
        }

        public String getShengTime() {
            return ShengTime;
        }

        public List<ListAddrBean> getListAddr() {
            return ListAddr;
        }

        public String getYouHuiJinE() {
            return YouHuiJinE;
        }

        /**
         * Repeats the address fields of ZYGetAddressList.DataBean but lacks its TableId and
         * IsDefault, so neither type can stand in for the other.
         */
        public static class ListAddrBean {

            private String Mobile;
            private String XingMing;
            private String Province;
            private String City;
            private String Address;

            public String getMobile() {
                return Mobile;
            }

            public String getXingMing() {
                return XingMing;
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
        }
    }
}
