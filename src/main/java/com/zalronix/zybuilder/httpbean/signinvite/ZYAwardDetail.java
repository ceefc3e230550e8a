/*
 * Response bean extending ZYBaseHttpBean. Its ResultData is an ArrayList of award rows, each with
 * a table id, a type name and an integer gold amount.
 */
package com.zalronix.zybuilder.httpbean.signinvite;

import com.zalronix.zybuilder.httpbean.ZYBaseHttpBean;

import java.util.ArrayList;

public class ZYAwardDetail extends ZYBaseHttpBean {
    private ArrayList<ResultDataBean> ResultData;

    public ArrayList<ResultDataBean> getResultData() {
        return ResultData;
    }

    /**
     * Stores the given ArrayList itself rather than a copy, so later changes to it show through
     * getResultData. The field is null until this setter runs.
     */
    public void setResultData(ArrayList<ResultDataBean> resultData) {
        ResultData = resultData;
    }

    public static class ResultDataBean {
        private int TableId;
        private String TypeName;
        private int Gold;

        public int getTableId() {
            return TableId;
        }

        public void setTableId(int tableId) {
            TableId = tableId;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String typeName) {
            TypeName = typeName;
        }

        public int getGold() {
            return Gold;
        }

        public void setGold(int gold) {
            Gold = gold;
        }
    }
}
