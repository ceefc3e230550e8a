/*
 * Holds one Url under ResultData; getData is not overridden and returns the base null.
 */
package com.zalronix.zybuilder.httpbean;

/**
 * The address of the study report page.
 */
public class StudyReportUrlBean extends ZYBaseHttpBean {
    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public static class ResultDataBean {
        private String Url;

        public String getUrl() {
            return Url;
        }
    }
}
