/*
 * Holds a two-level list under Data: provinces, each with its own list of cities.
 */
package com.zalronix.zybuilder.httpbean;

import java.util.List;

public class ZYGetCity extends ZYBaseHttpBean {
    private List<DataBean> Data;

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    /** A province and its cities. */
    public static class DataBean {
        private String ProvinceName;
        private List<CityBean> CityList;

        public String getProvinceName() {
            return ProvinceName;
        }

        public List<CityBean> getCityList() {
            return CityList;
        }

        /**
         * A city holds just its name, so cities with the same name in different provinces are
         * separate objects.
         */
        public static class CityBean {
            private String CityName;

            public String getCityName() {
                return CityName;
            }
        }
    }
}
