/*
 * Holds a list of ResultDataBean pairs, each an int XiaoXiTypeId with an int MessageNum, on top of
 * what ZYBaseHttpBean provides.
 */
package com.zalronix.zybuilder.httpbean;

import java.util.List;

public class MsgCountBean extends ZYBaseHttpBean {

    private List<ResultDataBean> ResultData;

    /**
     * The accessors are named ResultDataX, so bean introspection sees a property called
     * resultDataX even though the field is ResultData.
     */
    public List<ResultDataBean> getResultDataX() {
        return ResultData;
    }

    public void setResultDataX(List<ResultDataBean> ResultData) {
        this.ResultData = ResultData;
    }

    public static class ResultDataBean {

        private int XiaoXiTypeId;
        private int MessageNum;

        public int getXiaoXiTypeId() {
            return XiaoXiTypeId;
        }

        public void setXiaoXiTypeId(int XiaoXiTypeId) {
            this.XiaoXiTypeId = XiaoXiTypeId;
        }

        public int getMessageNum() {
            return MessageNum;
        }

        public void setMessageNum(int MessageNum) {
            this.MessageNum = MessageNum;
        }
    }
}
