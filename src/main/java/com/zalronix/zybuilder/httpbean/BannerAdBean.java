/*
 * Holds a reply whose payload sits under ResultData rather than Data, so the base getData stays
 * null and callers must use getResultData. ResultData splits the ads into two lists that share the
 * AdBean type.
 */
package com.zalronix.zybuilder.httpbean;

import java.util.List;

public class BannerAdBean extends ZYBaseHttpBean {

    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public static class ResultDataBean {

        /**
         * Either list may be null, since nothing here replaces a missing one with an empty list.
         */
        private List<AdBean> Hengfu;
        private List<AdBean> Piaofu;

        public List<AdBean> getHengfu() {
            return Hengfu;
        }

        public List<AdBean> getPiaofu() {
            return Piaofu;
        }

        /**
         * One banner (Hengfu) or floating (Piaofu) ad.
         */
        public static class AdBean {

            private String Title;
            private String NewSrc;
            private String ImageUrl;

            public String getTitle() {
                return Title;
            }

            public String getNewSrc() {
                return NewSrc;
            }

            public String getImageUrl() {
                return ImageUrl;
            }
        }
    }
}
