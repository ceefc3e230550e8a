/*
 * Holds one paged list result as plain fields: three status strings beside a ResultDataBean that
 * carries page counters and a list typed with ZYMessageList.DataBean.ZiXunListBean. It does not
 * extend ZYBaseHttpBean, so it declares its own Result, errMsg and errCode. Nothing is computed or
 * checked; each getter returns what its setter last stored, or the field default.
 */
package com.zalronix.zybuilder.httpbean;

import java.util.List;

public class MessageNewListBean {

    private String Result;
    private String errMsg;
    private String errCode;
    private ResultDataBean ResultData;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public void setResultData(ResultDataBean ResultData) {
        this.ResultData = ResultData;
    }

    public static class ResultDataBean {

        /**
         * The three counters are primitive ints, so on a bean whose setters never ran each one
         * reads 0 rather than null.
         */
        private int HaveNextPage;
        private int PageIndex;
        private int TotalPage;
        /**
         * Entries use the same nested type that ZYMessageList declares, so they need no conversion
         * when passed where ZYMessageList.DataBean.ZiXunListBean items are expected.
         */
        private List<ZYMessageList.DataBean.ZiXunListBean> ZiXunList;

        public int getHaveNextPage() {
            return HaveNextPage;
        }

        public void setHaveNextPage(int HaveNextPage) {
            this.HaveNextPage = HaveNextPage;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getTotalPage() {
            return TotalPage;
        }

        public void setTotalPage(int TotalPage) {
            this.TotalPage = TotalPage;
        }

        public List<ZYMessageList.DataBean.ZiXunListBean> getZiXunList() {
            return ZiXunList;
        }

        public void setZiXunList(List<ZYMessageList.DataBean.ZiXunListBean> ZiXunList) {
            this.ZiXunList = ZiXunList;
        }

    }
}
