/*
 * Response bean extending ZYBaseHttpBean. Its ResultData holds a hint name, a gold total, a
 * sign-in day count, a today flag and a list of per-day entries. The nested DayListBean pairs a
 * Day number with an IsSignIn integer.
 */
package com.zalronix.zybuilder.httpbean.signinvite;

import com.zalronix.zybuilder.httpbean.ZYBaseHttpBean;

import java.util.List;

public class ZYSignMainInfo extends ZYBaseHttpBean {

    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public void setResultData(ResultDataBean ResultData) {
        this.ResultData = ResultData;
    }

    public static class ResultDataBean {
        private String HintName;
        /**
         * GoldSum is a String here, while the other signinvite beans that have GoldSum hold it as
         * an int, so moving the value between them needs a conversion.
         */
        private String GoldSum;
        private int SignInDay;
        private int ToDayIsSignIn;
        /**
         * DayList is null until setDayList runs, and that setter keeps the list it is given rather
         * than copying it.
         */
        private List<DayListBean> DayList;

        public int getToDayIsSignIn() {
            return ToDayIsSignIn;
        }

        public void setToDayIsSignIn(int toDayIsSignIn) {
            ToDayIsSignIn = toDayIsSignIn;
        }

        public String getGoldSum() {
            return GoldSum;
        }

        public void setGoldSum(String GoldSum) {
            this.GoldSum = GoldSum;
        }

        public String getHintName() {
            return HintName;
        }

        public void setHintName(String HintName) {
            this.HintName = HintName;
        }

        public int getSignInDay() {
            return SignInDay;
        }

        public void setSignInDay(int SignInDay) {
            this.SignInDay = SignInDay;
        }

        public List<DayListBean> getDayList() {
            return DayList;
        }

        public void setDayList(List<DayListBean> DayList) {
            this.DayList = DayList;
        }

        public static class DayListBean {
            private int Day;
            /**
             * IsSignIn is an int like ToDayIsSignIn, not a boolean, so it reads as 0 when never
             * set.
             */
            private int IsSignIn;

            public int getDay() {
                return Day;
            }

            public void setDay(int Day) {
                this.Day = Day;
            }

            public int getIsSignIn() {
                return IsSignIn;
            }

            public void setIsSignIn(int IsSignIn) {
                this.IsSignIn = IsSignIn;
            }
        }
    }
}
