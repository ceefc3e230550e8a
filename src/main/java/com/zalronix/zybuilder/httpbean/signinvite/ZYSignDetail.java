/*
 * Response bean extending ZYBaseHttpBean. Its ResultData lists detail rows, each with a table id,
 * a name, a creation time and an integer gold amount.
 */
package com.zalronix.zybuilder.httpbean.signinvite;

import com.zalronix.zybuilder.httpbean.ZYBaseHttpBean;

import java.util.List;

public class ZYSignDetail extends ZYBaseHttpBean {
    private List<ResultDataBean> ResultData;

    public List<ResultDataBean> getResultData() {
        return ResultData;
    }

    /**
     * Assigns the given list reference directly; getResultData returns null until this runs.
     */
    public void setResultData(List<ResultDataBean> resultData) {
        ResultData = resultData;
    }

    public static class ResultDataBean {
        private int TableId;
        private String DetailsName;
        /**
         * CreateTime is kept as plain text, and this class does no parsing or formatting of it.
         */
        private String CreateTime;
        private int Gold;

        public int getTableId() {
            return TableId;
        }

        public void setTableId(int tableId) {
            TableId = tableId;
        }

        public String getDetailsName() {
            return DetailsName;
        }

        public void setDetailsName(String detailsName) {
            DetailsName = detailsName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public int getGold() {
            return Gold;
        }

        public void setGold(int gold) {
            Gold = gold;
        }
    }
}
