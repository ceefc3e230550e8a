/*
 * Holds one refund record result: status strings, four untyped Object slots, and a single
 * ResultDataBean whose every field is a String, covering order and sub-order ids, amounts, dates,
 * the refund route and bank account details. It neither extends ZYBaseHttpBean nor implements
 * Serializable, so unlike MyOrderNewBean it cannot go through Java serialization. No getter
 * computes anything; each returns the last stored value or null.
 */
package com.zalronix.zybuilder.httpbean;

/**
 * Its top-level fields match MyOrderNewBean one for one except that ResultData is one
 * ResultDataBean rather than a list, so code reading getResultData gets an object here and a List
 * there.
 */
public class OrderRefusedBean {

    private String Result;
    private String errMsg;
    private String errCode;
    /**
     * ResultData is null until setResultData runs, so getResultData().getOrderId() throws
     * NullPointerException on a bean with no result stored.
     */
    private ResultDataBean ResultData;
    /**
     * Data, ExpendData, VideoData and RecordData are typed Object and never inspected here;
     * callers must cast them to whatever type was stored.
     */
    private Object Data;
    private Object ExpendData;
    private Object VideoData;
    private Object RecordData;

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

    public Object getData() {
        return Data;
    }

    public void setData(Object Data) {
        this.Data = Data;
    }

    public Object getExpendData() {
        return ExpendData;
    }

    public void setExpendData(Object ExpendData) {
        this.ExpendData = ExpendData;
    }

    public Object getVideoData() {
        return VideoData;
    }

    public void setVideoData(Object VideoData) {
        this.VideoData = VideoData;
    }

    public Object getRecordData() {
        return RecordData;
    }

    public void setRecordData(Object RecordData) {
        this.RecordData = RecordData;
    }

    /**
     * Every field in this nested bean is a String, ids and amounts included, so nothing defaults
     * to 0 and unset values read null.
     */
    public static class ResultDataBean {

        private String orderId;
        /**
         * subOrderId and oldSubOrderId are kept side by side; nothing here relates them, so
         * changing one leaves the other as it was.
         */
        private String subOrderId;
        private String oldSubOrderId;
        private String createDate;
        /**
         * courseTypeName, productName, packageCount and longServiceLimitDate have the same String
         * types as in MyOrderNewBean's SubOrderListBean, so those values copy across without
         * conversion.
         */
        private String courseTypeName;
        private String productName;
        private String packageCount;
        private String longServiceLimitDate;
        /**
         * actualRefundAmount, shouldRefundAmount, deductionTaxCash, purchaseAmount and
         * handlingCash are Strings, so any arithmetic parses both sides first, e.g. new
         * BigDecimal("100.00").subtract(new BigDecimal("6.00")) gives 94.00, while a null or blank
         * value makes the constructor throw.
         */
        private String actualRefundAmount;
        private String shouldRefundAmount;
        private String deductionTaxCash;
        private String purchaseAmount;
        /**
         * applyTime and createDate are Strings, so ordering or comparing them needs parsing with a
         * known format.
         */
        private String applyTime;
        /**
         * refundWay and refundWayName are stored separately; the bean does not derive the name
         * from the code.
         */
        private String refundWay;
        /**
         * The account fields from refundAccount through cnapsCode are free text, and no format or
         * length check happens in this class.
         */
        private String refundAccount;
        private String studentAccountId;
        private String refundWayName;
        private String bankProvince;
        private String bankName;
        private String bankBranch;
        private String refundAccountName;
        private String studentIDNo;
        private String cnapsCode;
        private String handlingCash;
        private String tableId;

        /**
         * Returns null when no value was stored; since ids are Strings, equality checks should use
         * equals, because == compares references.
         */
        public String getTableId() {
            return tableId;
        }

        public void setTableId(String tableId) {
            this.tableId = tableId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getSubOrderId() {
            return subOrderId;
        }

        public void setSubOrderId(String subOrderId) {
            this.subOrderId = subOrderId;
        }

        public String getOldSubOrderId() {
            return oldSubOrderId;
        }

        public void setOldSubOrderId(String oldSubOrderId) {
            this.oldSubOrderId = oldSubOrderId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCourseTypeName() {
            return courseTypeName;
        }

        public void setCourseTypeName(String courseTypeName) {
            this.courseTypeName = courseTypeName;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getPackageCount() {
            return packageCount;
        }

        public void setPackageCount(String packageCount) {
            this.packageCount = packageCount;
        }

        public String getLongServiceLimitDate() {
            return longServiceLimitDate;
        }

        public void setLongServiceLimitDate(String longServiceLimitDate) {
            this.longServiceLimitDate = longServiceLimitDate;
        }

        public String getActualRefundAmount() {
            return actualRefundAmount;
        }

        public void setActualRefundAmount(String actualRefundAmount) {
            this.actualRefundAmount = actualRefundAmount;
        }

        public String getShouldRefundAmount() {
            return shouldRefundAmount;
        }

        public void setShouldRefundAmount(String shouldRefundAmount) {
            this.shouldRefundAmount = shouldRefundAmount;
        }

        public String getDeductionTaxCash() {
            return deductionTaxCash;
        }

        public void setDeductionTaxCash(String deductionTaxCash) {
            this.deductionTaxCash = deductionTaxCash;
        }

        public String getPurchaseAmount() {
            return purchaseAmount;
        }

        public void setPurchaseAmount(String purchaseAmount) {
            this.purchaseAmount = purchaseAmount;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getRefundWay() {
            return refundWay;
        }

        public void setRefundWay(String refundWay) {
            this.refundWay = refundWay;
        }

        public String getRefundAccount() {
            return refundAccount;
        }

        public void setRefundAccount(String refundAccount) {
            this.refundAccount = refundAccount;
        }

        public String getStudentAccountId() {
            return studentAccountId;
        }

        public void setStudentAccountId(String studentAccountId) {
            this.studentAccountId = studentAccountId;
        }

        public String getRefundWayName() {
            return refundWayName;
        }

        public void setRefundWayName(String refundWayName) {
            this.refundWayName = refundWayName;
        }

        public String getBankProvince() {
            return bankProvince;
        }

        public void setBankProvince(String bankProvince) {
            this.bankProvince = bankProvince;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankBranch() {
            return bankBranch;
        }

        public void setBankBranch(String bankBranch) {
            this.bankBranch = bankBranch;
        }

        public String getRefundAccountName() {
            return refundAccountName;
        }

        public void setRefundAccountName(String refundAccountName) {
            this.refundAccountName = refundAccountName;
        }

        public String getStudentIDNo() {
            return studentIDNo;
        }

        public void setStudentIDNo(String studentIDNo) {
            this.studentIDNo = studentIDNo;
        }

        public String getCnapsCode() {
            return cnapsCode;
        }

        public void setCnapsCode(String cnapsCode) {
            this.cnapsCode = cnapsCode;
        }

        public String getHandlingCash() {
            return handlingCash;
        }

        public void setHandlingCash(String handlingCash) {
            this.handlingCash = handlingCash;
        }

    }
}
