/*
 * Holds the recorded-course reply as a list of subjects, each with its id, name, package id and a
 * nested list of class types, each with a name and an id.
 */
package com.zalronix.zybuilder.httpbean;

import java.util.List;

public class ZYRecordingBean extends ZYBaseHttpBean {

    private List<DataBean> Data;

    /**
     * Overrides the base getData to return the subject list typed by DataBean; null when the reply
     * has no Data.
     */
    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private int SubjectID;
        private String SubjectName;
        private int PackageId;
        /**
         * Null, not empty, when a subject arrives without MyKeChengList1.
         */
        private List<MyKeChengList1Bean> MyKeChengList1;

        public int getSubjectID() {
            return SubjectID;
        }

        public String getSubjectName() {
            return SubjectName;
        }

        public int getPackageId() {
            return PackageId;
        }

        public List<MyKeChengList1Bean> getMyKeChengList1() {
            return MyKeChengList1;
        }

        public static class MyKeChengList1Bean {

            private String ClassTypeName;
            private int ClassTypeId;

            public String getClassTypeName() {
                return ClassTypeName;
            }

            public int getClassTypeId() {
                return ClassTypeId;
            }
        }
    }
}
