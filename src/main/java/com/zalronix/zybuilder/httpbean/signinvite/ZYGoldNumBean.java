/*
 * Response bean holding a Result string and a ResultData object with a single GoldSum integer. It
 * declares Result itself instead of extending ZYBaseHttpBean, and it has no errMsg field.
 */
package com.zalronix.zybuilder.httpbean.signinvite;

public class ZYGoldNumBean {


    private String Result;
    private ResultDataBean ResultData;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public void setResultData(ResultDataBean ResultData) {
        this.ResultData = ResultData;
    }

    public static class ResultDataBean {
        private int GoldSum;

        public int getGoldSum() {
            return GoldSum;
        }

        public void setGoldSum(int GoldSum) {
            this.GoldSum = GoldSum;
        }
    }
}
