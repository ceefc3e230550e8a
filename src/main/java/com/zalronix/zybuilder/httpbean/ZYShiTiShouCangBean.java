/*
 * Wraps the reply to adding a favourite; the one value inside ResultData is the favourite's id,
 * kept as a string.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYShiTiShouCangBean extends ZYBaseHttpBean {

    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    /** The id of the new favourite, which deleting it takes. */
    public static class ResultDataBean {
        private String ShouCangId;

        public String getShouCangId() {
            return ShouCangId;
        }
    }
}
