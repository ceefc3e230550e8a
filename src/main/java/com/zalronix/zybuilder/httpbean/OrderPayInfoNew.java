/*
 * Holds a payment-start reply under ResultData as Strings only. One group of fields carries app
 * id, partner, prepay id, nonce, timestamp, package value and sign, and AliPayBody carries a
 * separate body string. The base getData is not overridden and returns null.
 */
package com.zalronix.zybuilder.httpbean;

public class OrderPayInfoNew extends ZYBaseHttpBean {

    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    /**
     * The spellings differ from ZYOrderPayWxInfo's (AppId against Appid, PartnerId against
     * Partnerid, PrepayId against Prepayid), so the two types are not interchangeable.
     */
    public static class ResultDataBean {

        private String AppId;
        private String PartnerId;
        private String PrepayId;
        private String NonceStr;
        /**
         * TimeStamp is a String, so no number parsing or overflow happens here.
         */
        private String TimeStamp;
        private String PackageValue;
        private String Sign;
        private String AliPayBody;

        public String getAppId() {
            return AppId;
        }

        public String getPartnerId() {
            return PartnerId;
        }

        public String getPrepayId() {
            return PrepayId;
        }

        public String getNonceStr() {
            return NonceStr;
        }

        public String getTimeStamp() {
            return TimeStamp;
        }

        public String getPackageValue() {
            return PackageValue;
        }

        public String getSign() {
            return Sign;
        }

        public String getAliPayBody() {
            return AliPayBody;
        }
    }
}
