/*
 * Holds the unfinished-paper reply: a list of papers, each with ids, mode and type numbers, times
 * and a count, plus one top-level LikeClass string beside the list.
 */
package com.zalronix.zybuilder.httpbean;

import java.util.List;

public class ZYWeiWanChengBean extends ZYBaseHttpBean {

    private List<DataBean> Data;
    /**
     * Sits beside Data, not inside each paper, so there is one value per reply.
     */
    private String LikeClass;

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public String getLikeClass() {
        return LikeClass;
    }

    /**
     * An unfinished paper. TimeLimit and ShengYuShiJian are minutes as decimal text.
     */
    public static class DataBean {

        private int PaperId;
        private String ExamName;
        private int TExamType;
        private int LanMuId;
        private int ZuoTiMoShi;
        /**
         * Text such as "45.5" must be parsed as a decimal before any arithmetic; a missing value
         * is null, not 0.
         */
        private String TimeLimit;
        /**
         * An int here, while ZYPaperQuestionListBean keeps its YiZuoTiMuShu as a string.
         */
        private int YiZuoTiMuShu;
        private String ShengYuShiJian;
        private String UpdateDate;

        public int getPaperId() {
            return PaperId;
        }

        public String getExamName() {
            return ExamName;
        }

        public int getTExamType() {
            return TExamType;
        }

        public int getLanMuId() {
            return LanMuId;
        }

        public int getZuoTiMoShi() {
            return ZuoTiMoShi;
        }

        public String getTimeLimit() {
            return TimeLimit;
        }

        public int getYiZuoTiMuShu() {
            return YiZuoTiMuShu;
        }

        public String getShengYuShiJian() {
            return ShengYuShiJian;
        }

        public String getUpdateDate() {
            return UpdateDate;
        }
    }
}
