/*
 * Holds a payment request under ResultData as seven Strings: app id, partner id, prepay id, nonce,
 * timestamp, package value and signature.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYOrderPayWxInfo extends ZYBaseHttpBean {

    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    /**
     * Has the same fields as OrderPayInfoNew's ResultDataBean minus AliPayBody, but spelled Appid,
     * Partnerid and Prepayid, so values have to be copied across field by field.
     */
    public static class ResultDataBean {

        private String Appid;
        private String Partnerid;
        private String Prepayid;
        private String NonceStr;
        private String TimeStamp;
        private String PackageValue;
        private String Sign;

        public String getAppid() {
            return Appid;
        }

        public String getPartnerid() {
            return Partnerid;
        }

        public String getPrepayid() {
            return Prepayid;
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
    }
}
