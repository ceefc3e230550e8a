/*
 * Wraps the reply to submitting a whole paper; its ResultData carries the score as text, not as a
 * number.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYUploadExamAnswersBean extends ZYBaseHttpBean {

    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    /** The score of the submitted paper. */
    public static class ResultDataBean {
        private String DeFen;

        public String getDeFen() {
            return DeFen;
        }
    }
}
