/*
 * Holds a subject's chapters: each big chapter has an id, a name and a list of small chapters with
 * their own ids and names, all strings.
 */
package com.zalronix.zybuilder.httpbean;

import java.util.List;

public class ZYZhangJieExamListBean extends ZYBaseHttpBean {

    private List<DataBean> Data;

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * A chapter; mSubjectId is set by the screen, not sent by the server.
     */
    public static class DataBean {

        /**
         * Null until setmSubjectId is called, because no reply key matches it; it lets a parsed
         * chapter carry its subject code.
         */
        private String mSubjectId;
        private String BigZhangJieId;
        private String BigZhangJieName;
        /**
         * Null, not empty, when a big chapter arrives without SmallZhangJieList.
         */
        private List<SmallZhangJieListBean> SmallZhangJieList;

        public void setmSubjectId(String mSubjectId) {
            this.mSubjectId = mSubjectId;
        }

        public String getmSubjectId() {
            return mSubjectId;
        }

        public String getBigZhangJieName() {
            return BigZhangJieName;
        }

        public String getBigZhangJieId() {
            return BigZhangJieId;
        }

        public List<SmallZhangJieListBean> getSmallZhangJieList() {
            return SmallZhangJieList;
        }

        public static class SmallZhangJieListBean {

            private String SmallZhangJieId;
            private String SmallZhangJieName;

            public String getSmallZhangJieId() {
                return SmallZhangJieId;
            }

            public String getSmallZhangJieName() {
                return SmallZhangJieName;
            }
        }
    }
}
