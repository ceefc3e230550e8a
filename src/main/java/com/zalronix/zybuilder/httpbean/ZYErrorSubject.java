/*
 * Holds the wrong-question records as a Data list of read-only entries.
 */
package com.zalronix.zybuilder.httpbean;

import java.util.List;

/**
 * The wrong-question records, one per paper: how many of its questions were answered wrong, and
 * the record's id and table, which deleting it names.
 */
public class ZYErrorSubject extends ZYBaseHttpBean {
    private List<DataBean> Data;

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private int PaperId;
        private String PaperName;
        private String CreateTime;
        /**
         * CuoTiShu is an int, so a record without it reads as 0.
         */
        private int CuoTiShu;
        /**
         * RId and TableName are Strings with no setters, so they are handed on exactly as
         * received.
         */
        private String RId;
        private String TableName;

        public int getPaperId() {
            return PaperId;
        }

        public String getPaperName() {
            return PaperName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public int getCuoTiShu() {
            return CuoTiShu;
        }

        public String getRId() {
            return RId;
        }

        public String getTableName() {
            return TableName;
        }
    }
}
