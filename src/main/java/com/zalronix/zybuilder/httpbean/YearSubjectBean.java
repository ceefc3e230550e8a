/*
 * Holds a Data list of past papers through a covariant getData override.
 */
package com.zalronix.zybuilder.httpbean;

import java.util.List;

public class YearSubjectBean extends ZYBaseHttpBean {

    private List<DataBean> Data;

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    /** A past paper: its year, question count and full marks. */
    public static class DataBean {
        private int PaperId;
        private String PaperName;
        /**
         * TiShu and ManFen are ints, so an absent count or mark reads as 0; a ratio of the two has
         * to check for zero before dividing.
         */
        private int TiShu;
        private int ManFen;
        /**
         * Yeare is a String, so ordering by it is by text.
         */
        private String Yeare;

        public int getPaperId() {
            return PaperId;
        }

        public String getPaperName() {
            return PaperName;
        }

        public int getTiShu() {
            return TiShu;
        }

        public int getManFen() {
            return ManFen;
        }

        public String getYeare() {
            return Yeare;
        }
    }
}
