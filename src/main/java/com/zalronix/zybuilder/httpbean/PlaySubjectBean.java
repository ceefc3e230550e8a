/*
 * Holds a reply whose ResultData lists papers by id, name and EExamId.
 */
package com.zalronix.zybuilder.httpbean;

import java.util.List;

public class PlaySubjectBean extends ZYBaseHttpBean {

    private List<ResultDataBean> ResultData;

    public List<ResultDataBean> getResultData() {
        return ResultData;
    }

    public static class ResultDataBean {

        /**
         * The ids are ints here, while ZYKaoDianPaperBean keeps PaperId as a String; a missing int
         * reads as 0.
         */
        private int PaperId;
        private String PaperName;
        private int EExamId;

        public int getPaperId() {
            return PaperId;
        }

        public String getPaperName() {
            return PaperName;
        }

        public int getEExamId() {
            return EExamId;
        }
    }
}
