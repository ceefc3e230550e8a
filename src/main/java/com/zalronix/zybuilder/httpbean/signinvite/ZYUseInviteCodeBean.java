/*
 * Holder that declares its own Result and errMsg strings instead of extending ZYBaseHttpBean. It
 * also has a ResultData object with GoldSum, IsUsed and UserGroupId.
 */
package com.zalronix.zybuilder.httpbean.signinvite;

/**
 * 返回的使用邀请码的bean
 */

public class ZYUseInviteCodeBean {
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

    /**
     * All three fields here are int, while ZYInviteCodeBean keeps IsUsed and UserGroupId as
     * Strings. Each field defaults to 0 when never set, and ResultData itself stays null until
     * setResultData runs.
     */
    public static class ResultDataBean {
        private int GoldSum;
        private int IsUsed;
        private int UserGroupId;

        public int getUserGroupId() {
            return UserGroupId;
        }

        public void setUserGroupId(int userGroupId) {
            UserGroupId = userGroupId;
        }

        public int getGoldSum() {
            return GoldSum;
        }

        public void setGoldSum(int GoldSum) {
            this.GoldSum = GoldSum;
        }

        public int getIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(int IsUsed) {
            this.IsUsed = IsUsed;
        }
    }
}
