/*
 * Wraps the ResultData of a package's purchase reply: price, flags, buy count, hours, name and a
 * list of image strings, all read-only through getters.
 */
package com.zalronix.zybuilder.httpbean;

import java.util.ArrayList;

public class ZYPayBean extends ZYBaseHttpBean {

    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public static class ResultDataBean {

        private String Price;
        private String ExistFlag;
        /**
         * Unlike the price and hour values, kept as a number, so it is 0 when the key is missing.
         */
        private int BuyCount;
        private String CourseHour;
        private String FangXiang;
        private String PackageName;
        /**
         * Declared as ArrayList rather than List, so callers get the concrete type; null when the
         * key is missing.
         */
        private ArrayList<String> ImageDesList;

        public String getPrice() {
            return Price;
        }

        public String getExistFlag() {
            return ExistFlag;
        }

        public int getBuyCount() {
            return BuyCount;
        }

        public String getCourseHour() {
            return CourseHour;
        }

        public String getFangXiang() {
            return FangXiang;
        }

        public String getPackageName() {
            return PackageName;
        }

        public ArrayList<String> getImageDesList() {
            return ImageDesList;
        }
    }
}
