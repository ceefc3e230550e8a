/*
 * Holder with its own Result and errMsg strings and a ResultData object that carries one
 * GetGoldCount value. It does not extend ZYBaseHttpBean.
 */
package com.zalronix.zybuilder.httpbean.signinvite;

public class ZYUseSignIn {

    private String Result;
    private String errMsg;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public void setResultData(ResultDataBean ResultData) {
        this.ResultData = ResultData;
    }

    public static class ResultDataBean {
        /**
         * GetGoldCount is a String, unlike the int Gold and GoldSum fields in most other
         * signinvite beans, so numeric use needs a conversion.
         */
        private String GetGoldCount;

        public String getGetGoldCount() {
            return GetGoldCount;
        }

        public void setGetGoldCount(String GetGoldCount) {
            this.GetGoldCount = GetGoldCount;
        }
    }
}
