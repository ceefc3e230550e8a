/*
 * Holds a reply whose Data is a list of image entries, each with an image, a title, a source and a
 * table id, all read-only Strings.
 */
package com.zalronix.zybuilder.httpbean;

import java.util.List;

public class ADBean extends ZYBaseHttpBean {

    private List<DataBean> Data;

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String NewImage;
        private String TableId;
        private String NewSrc;
        private String NewTitle;

        public String getNewImage() {
            return NewImage;
        }

        public String getTableId() {
            return TableId;
        }

        public String getNewSrc() {
            return NewSrc;
        }

        public String getNewTitle() {
            return NewTitle;
        }
    }
}
