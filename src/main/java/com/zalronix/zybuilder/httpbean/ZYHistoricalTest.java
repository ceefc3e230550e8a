/*
 * Holds the history of papers taken as a Data list of read-only entries.
 */
package com.zalronix.zybuilder.httpbean;

import java.util.List;

/**
 * The papers taken: each with its score out of the full marks, when it was taken, and its paper
 * type and answering mode, which reopening it hands to the answering screen.
 */
public class ZYHistoricalTest extends ZYBaseHttpBean {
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
         * DeFen is a String while ManFen is an int, so a ratio needs DeFen parsed first. DeFen
         * "72" with ManFen 100 gives 72 / 100 = 0.72, and a ManFen of 0 must be caught before
         * dividing.
         */
        private String DeFen;
        private int ManFen;
        private int TExamType;
        /**
         * ZuoTiMoShi is an int here but a String in ZYDryCompeBeanExanListBean, so it can't be
         * copied between them without conversion.
         */
        private int ZuoTiMoShi;

        public int getPaperId() {
            return PaperId;
        }

        public String getPaperName() {
            return PaperName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getDeFen() {
            return DeFen;
        }

        public int getManFen() {
            return ManFen;
        }

        public int getTExamType() {
            return TExamType;
        }

        public int getZuoTiMoShi() {
            return ZuoTiMoShi;
        }
    }
}
