/*
 * Models an order listing as a tree of plain holders: status strings and four untyped Object slots
 * at the top, then a list of ResultDataBean orders, and under each order lists of SubOrderListBean
 * lines and PayInfoBean payment records. Every class in the tree implements Serializable, so the
 * whole graph can go through Java serialization together. There is no logic, and since every field
 * is a reference type, any field never set reads null.
 */
package com.zalronix.zybuilder.httpbean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes reachable fields recursively, so marking this class Serializable only
 * works because each nested bean is marked too; a non-serializable value in any field makes
 * writeObject throw NotSerializableException. With no explicit serialVersionUID the runtime
 * derives one from the class shape, so adding or removing a field changes it and previously
 * serialized copies will not read back.
 */
public class MyOrderNewBean implements Serializable {

    private String Result;
    private String errMsg;
    private String errCode;
    /**
     * Data, ExpendData, VideoData and RecordData are typed Object, so serialization succeeds only
     * when the value stored at runtime is itself serializable or null, and readers must cast.
     */
    private Object Data;
    private Object ExpendData;
    private Object VideoData;
    private Object RecordData;
    /**
     * Unlike OrderRefusedBean, where ResultData is a single object, here it is a list holding one
     * ResultDataBean per order.
     */
    private List<ResultDataBean> ResultData;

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

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show up
     * in this bean.
     */
    public List<ResultDataBean> getResultData() {
        return ResultData;
    }

    public void setResultData(List<ResultDataBean> ResultData) {
        this.ResultData = ResultData;
    }

    /**
     * Returns Object, so unlike the ZYBaseHttpBean subclasses that narrow getData, callers here
     * must check and cast the type themselves.
     */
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
     * One order: its scalar fields, then subOrderList and payInfo for its child rows; both lists
     * are null, not empty, until their setters run.
     */
    public static class ResultDataBean implements Serializable {

        private String orderId;
        private String parentId;
        /**
         * Amounts such as splitCash, payCash, payDou and saleCash are Strings, so arithmetic needs
         * parsing first, and a null or non-numeric value makes a parse such as new
         * BigDecimal(payCash) throw.
         */
        private String splitCash;
        private String createDate;
        /**
         * Integer fields stay null when unset, unlike int; unboxing one, as in int t =
         * getOldOrder(), throws NullPointerException if no value was stored.
         */
        private Integer oldOrder;
        private Integer dianPuTypeId;
        private String tradeNo;
        private Integer isBilling;
        /**
         * payType is an Integer on the order, while SubOrderListBean declares its own payType as a
         * String, so the two cannot be compared without converting one side.
         */
        private Integer payType;
        private String payCash;
        private Integer shiYeBuId;
        private String orderRelevance;
        /**
         * orderType has the same split: Integer here, String in SubOrderListBean.
         */
        private Integer orderType;
        private String openDate;
        private Integer isTuanBao;
        /**
         * orderState and orderStateName are set independently; nothing ties one to the other, so
         * setting one leaves the other as it was.
         */
        private String orderState;
        /**
         * TGOrderId is typed Object, so it carries the same serialization condition as the
         * top-level Object fields.
         */
        private Object TGOrderId;
        /**
         * IsDuo, IsFaPiao and IsKeChengKa are Strings rather than the Integer used for isBilling
         * and isTuanBao, so checks on them compare text, not numbers.
         */
        private String IsDuo;
        private String IsFaPiao;
        private String IsKeChengKa;
        private String payDou;
        private String saleCash;
        /**
         * PayTypeStr sits beside the Integer payType, and nothing keeps the two in step.
         */
        private String PayTypeStr;
        private String orderStateName;
        private String mobile;
        private String TuiFeiName;

        public String getPayTypeStr() {
            return PayTypeStr;
        }

        /**
         * No this is needed because Java names are case-sensitive: the parameter payTypeStr and
         * the field PayTypeStr differ; the IsKeChengKa, TuiFeiName, IsFaPiao and IsDuo setters
         * rely on the same rule.
         */
        public void setPayTypeStr(String payTypeStr) {
            PayTypeStr = payTypeStr;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getSplitCash() {
            return splitCash;
        }

        public void setSplitCash(String splitCash) {
            this.splitCash = splitCash;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getPayCash() {
            return payCash;
        }

        public void setPayCash(String payCash) {
            this.payCash = payCash;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public Integer getOrderType() {
            return orderType;
        }

        public void setOrderType(Integer orderType) {
            this.orderType = orderType;
        }

        public Integer getPayType() {
            return payType;
        }

        public void setPayType(Integer payType) {
            this.payType = payType;
        }

        public Integer getIsTuanBao() {
            return isTuanBao;
        }

        public void setIsTuanBao(Integer isTuanBao) {
            this.isTuanBao = isTuanBao;
        }

        public Integer getDianPuTypeId() {
            return dianPuTypeId;
        }

        public void setDianPuTypeId(Integer dianPuTypeId) {
            this.dianPuTypeId = dianPuTypeId;
        }

        public Integer getOldOrder() {
            return oldOrder;
        }

        public void setOldOrder(Integer oldOrder) {
            this.oldOrder = oldOrder;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public String getOrderRelevance() {
            return orderRelevance;
        }

        public void setOrderRelevance(String orderRelevance) {
            this.orderRelevance = orderRelevance;
        }

        public String getOpenDate() {
            return openDate;
        }

        public void setOpenDate(String openDate) {
            this.openDate = openDate;
        }

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public String getOrderStateName() {
            return orderStateName;
        }

        public void setOrderStateName(String orderStateName) {
            this.orderStateName = orderStateName;
        }

        public Integer getShiYeBuId() {
            return shiYeBuId;
        }

        public void setShiYeBuId(Integer shiYeBuId) {
            this.shiYeBuId = shiYeBuId;
        }

        public Integer getIsBilling() {
            return isBilling;
        }

        public void setIsBilling(Integer isBilling) {
            this.isBilling = isBilling;
        }

        public String getIsKeChengKa() {
            return IsKeChengKa;
        }

        public void setIsKeChengKa(String isKeChengKa) {
            IsKeChengKa = isKeChengKa;
        }

        public String getTuiFeiName() {
            return TuiFeiName;
        }

        public void setTuiFeiName(String tuiFeiName) {
            TuiFeiName = tuiFeiName;
        }

        public Object getTGOrderId() {
            return TGOrderId;
        }

        public void setTGOrderId(Object TGOrderId) {
            this.TGOrderId = TGOrderId;
        }

        public String getIsFaPiao() {
            return IsFaPiao;
        }

        public void setIsFaPiao(String isFaPiao) {
            IsFaPiao = isFaPiao;
        }

        public String getIsDuo() {
            return IsDuo;
        }

        public void setIsDuo(String isDuo) {
            IsDuo = isDuo;
        }

        public String getPayDou() {
            return payDou;
        }

        public void setPayDou(String payDou) {
            this.payDou = payDou;
        }

        public String getSaleCash() {
            return saleCash;
        }

        public void setSaleCash(String saleCash) {
            this.saleCash = saleCash;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getQianFeiCash() {
            return qianFeiCash;
        }

        public void setQianFeiCash(String qianFeiCash) {
            this.qianFeiCash = qianFeiCash;
        }

        /**
         * qianFeiCash is declared below its accessors; Java resolves fields regardless of textual
         * order, so its position has no effect.
         */
        private String qianFeiCash;
        private List<SubOrderListBean> subOrderList;
        private List<PayInfoBean> payInfo;

        public List<SubOrderListBean> getSubOrderList() {
            return subOrderList;
        }

        public void setSubOrderList(List<SubOrderListBean> subOrderList) {
            this.subOrderList = subOrderList;
        }

        public List<PayInfoBean> getPayInfo() {
            return payInfo;
        }

        public void setPayInfo(List<PayInfoBean> payInfo) {
            this.payInfo = payInfo;
        }

        /**
         * One line of an order, static and Serializable, so it is written along with its parent's
         * list and can be created without a ResultDataBean instance.
         */
        public static class SubOrderListBean implements Serializable {

            /**
             * orderRelationId and packageId are Integer and read null until set, whereas orderId
             * in this class is a String.
             */
            private Integer orderRelationId;
            private Integer packageId;
            private String productName;
            /**
             * packageCount is a String, so a count must be parsed before use, and a null or empty
             * value must be handled before parsing.
             */
            private String packageCount;
            private String courseTypeName;
            private String directoryName;
            /**
             * Dates such as longServiceLimitDate, openDate and createDate are Strings, so
             * comparing or sorting them needs parsing with a known format; plain string order
             * matches time order only when every value shares one fixed-width layout.
             */
            private String longServiceLimitDate;
            private String openDate;
            private String createDate;
            private String payType;
            /**
             * Sub-order state is held twice, as the String subOrderState and the Integer
             * subOrderStateInt; the setters are independent, so code that changes one must set the
             * other to keep them matching.
             */
            private String subOrderState;
            private Integer subOrderStateInt;
            private String resourceTypeName;
            /**
             * saleCash, payCash, canRefundCash, tuiFeiJinE and paymentOrderSplitCash are Strings
             * while otherFee is an Integer, so a sum mixing them converts each side, e.g. "12.50"
             * parsed plus an Integer 3 unboxed gives 15.50.
             */
            private String saleCash;
            private String payCash;
            private Integer otherFee;
            private String canRefundCash;
            private String createUserGroupName;
            private String tuiFeiJinE;
            private String paymentOrderSplitCash;
            private String orderId;
            /**
             * resourceName and resourceTypeName, like productName and directoryName, are free text
             * with no length or format check in this class.
             */
            private String resourceName;
            private String orderType;
            private String preSubOrderId;
            private String process;
            private String payDou;

            /**
             * preSubOrderId and process are Strings that nothing here fills or checks; both read
             * null until their setters run.
             */
            public String getPreSubOrderId() {
                return preSubOrderId;
            }

            public void setPreSubOrderId(String preSubOrderId) {
                this.preSubOrderId = preSubOrderId;
            }

            public String getProcess() {
                return process;
            }

            public void setProcess(String process) {
                this.process = process;
            }

            public Integer getOrderRelationId() {
                return orderRelationId;
            }

            public void setOrderRelationId(Integer orderRelationId) {
                this.orderRelationId = orderRelationId;
            }

            public Integer getPackageId() {
                return packageId;
            }

            public void setPackageId(Integer packageId) {
                this.packageId = packageId;
            }

            public String getResourceTypeName() {
                return resourceTypeName;
            }

            public void setResourceTypeName(String resourceTypeName) {
                this.resourceTypeName = resourceTypeName;
            }

            public String getPackageCount() {
                return packageCount;
            }

            public void setPackageCount(String packageCount) {
                this.packageCount = packageCount;
            }

            public String getCourseTypeName() {
                return courseTypeName;
            }

            public void setCourseTypeName(String courseTypeName) {
                this.courseTypeName = courseTypeName;
            }

            public String getDirectoryName() {
                return directoryName;
            }

            public void setDirectoryName(String directoryName) {
                this.directoryName = directoryName;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getSaleCash() {
                return saleCash;
            }

            public void setSaleCash(String saleCash) {
                this.saleCash = saleCash;
            }

            public String getPayDou() {
                return payDou;
            }

            public void setPayDou(String payDou) {
                this.payDou = payDou;
            }

            public String getPaymentOrderSplitCash() {
                return paymentOrderSplitCash;
            }

            public void setPaymentOrderSplitCash(String paymentOrderSplitCash) {
                this.paymentOrderSplitCash = paymentOrderSplitCash;
            }

            public String getPayCash() {
                return payCash;
            }

            public void setPayCash(String payCash) {
                this.payCash = payCash;
            }

            public Integer getOtherFee() {
                return otherFee;
            }

            public void setOtherFee(Integer otherFee) {
                this.otherFee = otherFee;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getCanRefundCash() {
                return canRefundCash;
            }

            public void setCanRefundCash(String canRefundCash) {
                this.canRefundCash = canRefundCash;
            }

            public String getCreateUserGroupName() {
                return createUserGroupName;
            }

            public void setCreateUserGroupName(String createUserGroupName) {
                this.createUserGroupName = createUserGroupName;
            }

            public String getTuiFeiJinE() {
                return tuiFeiJinE;
            }

            public void setTuiFeiJinE(String tuiFeiJinE) {
                this.tuiFeiJinE = tuiFeiJinE;
            }

            public String getResourceName() {
                return resourceName;
            }

            public void setResourceName(String resourceName) {
                this.resourceName = resourceName;
            }

            public String getOpenDate() {
                return openDate;
            }

            public void setOpenDate(String openDate) {
                this.openDate = openDate;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getLongServiceLimitDate() {
                return longServiceLimitDate;
            }

            public void setLongServiceLimitDate(String longServiceLimitDate) {
                this.longServiceLimitDate = longServiceLimitDate;
            }

            public String getSubOrderState() {
                return subOrderState;
            }

            public void setSubOrderState(String subOrderState) {
                this.subOrderState = subOrderState;
            }

            public Integer getSubOrderStateInt() {
                return subOrderStateInt;
            }

            public void setSubOrderStateInt(Integer subOrderStateInt) {
                this.subOrderStateInt = subOrderStateInt;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }
        }

        /**
         * One payment record of an order; like its siblings it is Serializable and holds only
         * reference types, so unset values read null.
         */
        public static class PayInfoBean implements Serializable {

            /**
             * tableId is an Integer here, while OrderRefusedBean keeps its own tableId as a
             * String.
             */
            private Integer tableId;
            /**
             * orderId is an Integer here but a String in ResultDataBean and SubOrderListBean, so
             * matching a payment to its order needs a conversion such as
             * Integer.valueOf(order.getOrderId()), which throws NumberFormatException on
             * non-numeric or null text.
             */
            private Integer orderId;
            private String mobile;
            private String payCash;
            private String caiWuAccountName;
            /**
             * createTime, updateTime and payTime are Strings, with the same parsing needs as the
             * order dates.
             */
            private String createTime;
            private String updateTime;
            /**
             * payStatus and payStatusName are set separately; nothing derives the name from the
             * code.
             */
            private Integer payStatus;
            private String payStatusName;
            private String paymentTypeName;
            /**
             * caiWuAccountId and caiWuAccountName arrive as a pair but are stored independently.
             */
            private Integer caiWuAccountId;
            private String payTime;

            public Integer getTableId() {
                return tableId;
            }

            public void setTableId(Integer tableId) {
                this.tableId = tableId;
            }

            public Integer getOrderId() {
                return orderId;
            }

            public void setOrderId(Integer orderId) {
                this.orderId = orderId;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getPayCash() {
                return payCash;
            }

            public void setPayCash(String payCash) {
                this.payCash = payCash;
            }

            public Integer getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(Integer payStatus) {
                this.payStatus = payStatus;
            }

            public String getPayStatusName() {
                return payStatusName;
            }

            public void setPayStatusName(String payStatusName) {
                this.payStatusName = payStatusName;
            }

            public String getPaymentTypeName() {
                return paymentTypeName;
            }

            public void setPaymentTypeName(String paymentTypeName) {
                this.paymentTypeName = paymentTypeName;
            }

            public Integer getCaiWuAccountId() {
                return caiWuAccountId;
            }

            public void setCaiWuAccountId(Integer caiWuAccountId) {
                this.caiWuAccountId = caiWuAccountId;
            }

            public String getCaiWuAccountName() {
                return caiWuAccountName;
            }

            public void setCaiWuAccountName(String caiWuAccountName) {
                this.caiWuAccountName = caiWuAccountName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getPayTime() {
                return payTime;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }
        }
    }
}
