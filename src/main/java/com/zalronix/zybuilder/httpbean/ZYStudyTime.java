/*
 * Wraps three int counters in ResultData; each is 0 when the reply omits it, so a new user reads
 * as zero minutes and zero days rather than as null.
 */
package com.zalronix.zybuilder.httpbean;

/**
 * The study time in minutes, today's and all told, and the days studied in a row.
 */
public class ZYStudyTime extends ZYBaseHttpBean {
    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public static class ResultDataBean {
        private int JinRiShiChang;
        private int LeiJiShiChang;
        private int LianXuTianShu;

        public int getJinRiShiChang() {
            return JinRiShiChang;
        }

        public int getLeiJiShiChang() {
            return LeiJiShiChang;
        }

        public int getLianXuTianShu() {
            return LianXuTianShu;
        }
    }
}
