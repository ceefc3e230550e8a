/*
 * Wraps the server's verdict on one submitted answer in ResultData; both values arrive as strings,
 * so IsTrue must be compared as text, not read as a boolean.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYSingleSubmit extends ZYBaseHttpBean {

    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    /** Whether the answer is right ("1") and the right letters. */
    public static class ResultDataBean {
        private String IsTrue;
        private String DaAn;

        public String getIsTrue() {
            return IsTrue;
        }

        public String getDaAn() {
            return DaAn;
        }
    }
}
