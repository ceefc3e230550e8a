/*
 * Response bean extending ZYBaseHttpBean. Its ResultData holds the user group id, the invite code
 * and IsUsed as Strings, plus three integer gold counts.
 */
package com.zalronix.zybuilder.httpbean.signinvite;

import com.zalronix.zybuilder.httpbean.ZYBaseHttpBean;

/**
 * 获取邀请码
 */

public class ZYInviteCodeBean extends ZYBaseHttpBean {


    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public void setResultData(ResultDataBean ResultData) {
        this.ResultData = ResultData;
    }

    /**
     * These types differ from the ResultData in ZYUseInviteCodeBean, where UserGroupId and IsUsed
     * are int. Values cannot move between the two beans without conversion.
     */
    public static class ResultDataBean {
        private String UserGroupId;
        private String InviteCode;
        private String IsUsed;
        /**
         * GoldSum, BigGold and YaoQingGold are ints, so a value that is never set reads as 0,
         * while the three String fields read as null.
         */
        private int GoldSum;
        private int BigGold;
        private int YaoQingGold;

        public int getYaoQingGold() {
            return YaoQingGold;
        }

        public void setYaoQingGold(int yaoQingGold) {
            YaoQingGold = yaoQingGold;
        }

        public int getGoldSum() {
            return GoldSum;
        }

        public void setGoldSum(int goldSum) {
            GoldSum = goldSum;
        }

        public int getBigGold() {
            return BigGold;
        }

        public void setBigGold(int bigGold) {
            BigGold = bigGold;
        }

        public String getIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(String IsUsed) {
            this.IsUsed = IsUsed;
        }

        public String getInviteCode() {
            return InviteCode;
        }

        public void setInviteCode(String InviteCode) {
            this.InviteCode = InviteCode;
        }

        public String getUserGroupId() {
            return UserGroupId;
        }

        public void setUserGroupId(String UserGroupId) {
            this.UserGroupId = UserGroupId;
        }
    }
}
