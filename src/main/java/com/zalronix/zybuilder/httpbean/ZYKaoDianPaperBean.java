/*
 * Holds one object under Data carrying a paper id as a String, unlike the int PaperId of other
 * beans.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYKaoDianPaperBean extends ZYBaseHttpBean {

    private DataBean Data;

    @Override
    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String PaperId;

        public String getPaperId() {
            return PaperId;
        }
    }
}
