/*
 * Holds a Data list of carousel entries. They are like AlertGuangGaoBean's entries, but with
 * HuoDongTypeId in place of the page and applet fields.
 */
package com.zalronix.zybuilder.httpbean;

import java.util.List;

public class ZYInformationCarousel extends ZYBaseHttpBean {

    private List<DataBean> Data;

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String NewImage;
        private String NewSrc;
        private String NewTitle;
        /**
         * AdType, HuoDongTypeId and TargetId are Strings, so code that branches on them compares
         * text; all are null when absent.
         */
        private String AdType;
        private String TableId;
        private String HuoDongTypeId;
        private String TargetId;

        public String getNewImage() {
            return NewImage;
        }

        public String getNewSrc() {
            return NewSrc;
        }

        public String getNewTitle() {
            return NewTitle;
        }

        public String getAdType() {
            return AdType;
        }

        public String getTableId() {
            return TableId;
        }

        public String getHuoDongTypeId() {
            return HuoDongTypeId;
        }

        public String getTargetId() {
            return TargetId;
        }
    }
}
