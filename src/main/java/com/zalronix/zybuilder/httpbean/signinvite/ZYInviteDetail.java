/*
 * Response bean extending ZYBaseHttpBean. Its ResultData is a list of rows, each with a table id,
 * a nickname, a type name and an integer gold amount.
 */
package com.zalronix.zybuilder.httpbean.signinvite;

import com.zalronix.zybuilder.httpbean.ZYBaseHttpBean;

import java.util.List;

public class ZYInviteDetail extends ZYBaseHttpBean {


    private List<ResultDataBean> ResultData;

    public List<ResultDataBean> getResultData() {
        return ResultData;
    }

    /**
     * Keeps the list reference it is given. Until this setter runs, getResultData returns null, so
     * callers that iterate the list need a null check.
     */
    public void setResultData(List<ResultDataBean> ResultData) {
        this.ResultData = ResultData;
    }

    public static class ResultDataBean {
        private int TableId;
        private String NickName;
        private String TypeName;
        /**
         * Gold is an int and defaults to 0 when never set, while NickName and TypeName default to
         * null.
         */
        private int Gold;

        public int getTableId() {
            return TableId;
        }

        public void setTableId(int TableId) {
            this.TableId = TableId;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        public int getGold() {
            return Gold;
        }

        public void setGold(int Gold) {
            this.Gold = Gold;
        }
    }
}
