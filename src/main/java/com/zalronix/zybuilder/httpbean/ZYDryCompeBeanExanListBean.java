/*
 * Holds a Data list of exam papers that can be signed up for. Each entry implements Serializable
 * itself, because the reply's Serializable does not cover its nested static class.
 */
package com.zalronix.zybuilder.httpbean;

import java.io.Serializable;
import java.util.List;

public class ZYDryCompeBeanExanListBean extends ZYBaseHttpBean {

    private List<DataBean> Data;

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Serializable, like the BeforeModeBean that holds lists of these.
     */
    public static class DataBean implements Serializable {
        private String PaperName;
        /**
         * IsBaoMing is the only field with a setter, so the signed-up flag can be set on the entry
         * in place; it defaults to 0.
         */
        private int IsBaoMing;
        /**
         * PaperId is a String here, though PlaySubjectBean and YearSubjectBean keep it as an int.
         */
        private String PaperId;
        private String KaoShiTime;
        /**
         * TimeLimit and KaoShiTime are text, with no unit or format fixed here.
         */
        private String TimeLimit;
        private String ZuoTiMoShi;

        public String getPaperName() {
            return PaperName;
        }

        /** 1 once signed up. */
        public int getIsBaoMing() {
            return IsBaoMing;
        }

        public void setIsBaoMing(int isBaoMing) {
            IsBaoMing = isBaoMing;
        }

        public String getPaperId() {
            return PaperId;
        }

        public String getKaoShiTime() {
            return KaoShiTime;
        }

        public String getTimeLimit() {
            return TimeLimit;
        }

        public String getZuoTiMoShi() {
            return ZuoTiMoShi;
        }
    }
}
