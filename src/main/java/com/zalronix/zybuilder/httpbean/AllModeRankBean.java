/*
 * Holds the ranking reply as a Data list read through a getData override typed to the entry list.
 */
package com.zalronix.zybuilder.httpbean;

import java.util.List;

/**
 * The site's mock-exam ranking: each entry's place (MinCi), nickname and score.
 */
public class AllModeRankBean extends ZYBaseHttpBean {
    private List<DataBean> Data;

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        /**
         * MinCi is an int, so an entry without it reads as 0, while the String DeFen stays null.
         */
        private int MinCi;
        private String NickName;
        private String DeFen;

        public int getMinCi() {
            return MinCi;
        }

        public String getNickName() {
            return NickName;
        }

        public String getDeFen() {
            return DeFen;
        }
    }
}
