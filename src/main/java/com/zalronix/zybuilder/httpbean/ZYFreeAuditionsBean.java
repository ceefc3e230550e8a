/*
 * Holds a Data list of free lessons, each with an int id and Strings for the name, teacher and
 * video address.
 */
package com.zalronix.zybuilder.httpbean;

import java.util.List;

public class ZYFreeAuditionsBean extends ZYBaseHttpBean {

    private List<DataBean> Data;

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    /** One free trial lesson. */
    public static class DataBean {

        private int LessonId;
        private String LessonName;
        private String TeacherName;
        /**
         * VideoUrl may be null; nothing here checks it or builds it.
         */
        private String VideoUrl;

        public int getLessonId() {
            return LessonId;
        }

        public String getLessonName() {
            return LessonName;
        }

        public String getTeacherName() {
            return TeacherName;
        }

        public String getVideoUrl() {
            return VideoUrl;
        }
    }
}
