/*
 * Holds a reply whose Data is a list of ad entries. Each entry carries the image, title, source
 * and table id that ADBean's entries have, plus type, target and page fields.
 */
package com.zalronix.zybuilder.httpbean;

import java.util.List;

public class AlertGuangGaoBean extends ZYBaseHttpBean {

    private List<DataBean> Data;

    /**
     * Covariant override of the base Object getData; null when the reply left out Data.
     */
    @Override
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Shares no code with ADBean.DataBean, so a change to one entry type does not reach the other.
     */
    public static class DataBean {

        private String NewImage;
        private String AdType;
        private String NewTitle;
        private String NewSrc;
        private String TableId;
        private String TargetId;
        private String PageParameters;
        private String AppletsId;
        private String PageUrl;

        public String getNewImage() {
            return NewImage;
        }

        public String getAdType() {
            return AdType;
        }

        public String getNewTitle() {
            return NewTitle;
        }

        public String getNewSrc() {
            return NewSrc;
        }

        public String getTableId() {
            return TableId;
        }

        public String getTargetId() {
            return TargetId;
        }

        public String getPageParameters() {
            return PageParameters;
        }

        public String getAppletsId() {
            return AppletsId;
        }

        public String getPageUrl() {
            return PageUrl;
        }
    }
}
