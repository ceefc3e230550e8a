/*
 * Wraps the version check's ResultData: the update flag, the text describing the update and the
 * download address, all as strings.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYUpdateVersion extends ZYBaseHttpBean {

    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public static class ResultDataBean {
        private String IsUpdate;
        private String UpdateContent;
        /**
         * Null when the reply omits it, whatever IsUpdate says.
         */
        private String DownloadUrl;

        /** "1" when a newer version is out. */
        public String getIsUpdate() {
            return IsUpdate;
        }

        public String getUpdateContent() {
            return UpdateContent;
        }

        public String getDownloadUrl() {
            return DownloadUrl;
        }
    }
}
