/*
 * Holds a reply whose ResultData is a list of entries, each with a flag, an image address and an
 * id.
 */
package com.zalronix.zybuilder.httpbean;

import java.util.List;

public class PlannerBean extends ZYBaseHttpBean {

    private List<ResultDataBean> ResultData;

    public List<ResultDataBean> getResultData() {
        return ResultData;
    }

    public static class ResultDataBean {

        /**
         * IsLaoXueYuan is a String, not a boolean, so it is tested by comparing its text.
         */
        private String IsLaoXueYuan;
        private String ImgUrl;
        private String WeiXinId;

        public String getIsLaoXueYuan() {
            return IsLaoXueYuan;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public String getWeiXinId() {
            return WeiXinId;
        }
    }
}
