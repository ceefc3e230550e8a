/*
 * Holds a column's subjects, each with its id, name and two counts; the list comes typed through
 * the overridden getData.
 */
package com.zalronix.zybuilder.httpbean;

import java.util.List;

public class ZYShouYeListBean extends ZYBaseHttpBean {

    private List<DataBean> Data;

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    /** A subject of the column, with its question count and how many are done. */
    public static class DataBean {
        private int SubjectID;
        private String SubjectName;
        /**
         * Both counts are ints and 0 when missing; e.g. TiShu 120 with YiZuo 30 leaves 90 not
         * done.
         */
        private int TiShu;
        private int YiZuo;

        public int getSubjectID() {
            return SubjectID;
        }

        public String getSubjectName() {
            return SubjectName;
        }

        public int getTiShu() {
            return TiShu;
        }

        public int getYiZuo() {
            return YiZuo;
        }
    }
}
