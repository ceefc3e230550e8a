/*
 * Holds a paged response whose payload DataBean carries CurrentPage, TotalPage, an int
 * HaveNextPage and a list of DateBean items, each a flat record of ints and Strings. FoundBean
 * extends ZYBaseHttpBean and overrides getData with the DataBean type. Every accessor reads or
 * writes its field directly, so nothing is defaulted and the paging numbers are never checked
 * against each other.
 */
package com.zalronix.zybuilder.httpbean;

import java.util.List;

public class FoundBean extends ZYBaseHttpBean {

    private DataBean Data;

    @Override
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int CurrentPage;
        private int TotalPage;
        /**
         * HaveNextPage is an int rather than a boolean and is stored independently; nothing here
         * derives it from CurrentPage and TotalPage, so it can disagree with them if only some are
         * set.
         */
        private int HaveNextPage;
        /**
         * The list field is named Date and holds DateBean items; it is unrelated to
         * java.util.Date, which is not imported here. It may be null, since no default is
         * supplied.
         */
        private List<DateBean> Date;

        public int getCurrentPage() {
            return CurrentPage;
        }

        public void setCurrentPage(int CurrentPage) {
            this.CurrentPage = CurrentPage;
        }

        public int getTotalPage() {
            return TotalPage;
        }

        public void setTotalPage(int TotalPage) {
            this.TotalPage = TotalPage;
        }

        public int getHaveNextPage() {
            return HaveNextPage;
        }

        public void setHaveNextPage(int HaveNextPage) {
            this.HaveNextPage = HaveNextPage;
        }

        public List<DateBean> getDate() {
            return Date;
        }

        public void setDate(List<DateBean> Date) {
            this.Date = Date;
        }

        public static class DateBean {
            /**
             * IsDu:是否已读
             * IsShouCang:是否收藏
             */
            private int IsDu;
            /**
             * IsDu, IsShouCang, IsActive and IsMark are ints, so a value that was never set reads
             * as 0, the same as an explicit 0.
             */
            private int IsShouCang;

            private int RelationId;
            private String BiaoTi;
            private String FengMianTu;
            private String NeiRong;
            private int IsActive;
            private int IsMark;
            /**
             * Kept as the raw String; no parsing into a date is done here.
             */
            private String CreateTime;
            private int ViewCount;
            private int FenLei;
            private String XiangQingLianJie;
            private String ZhuanZaiLianJie;

            public int getIsDu() {
                return IsDu;
            }

            public void setIsDu(int isDu) {
                IsDu = isDu;
            }

            public int getIsShouCang() {
                return IsShouCang;
            }

            public void setIsShouCang(int isShouCang) {
                IsShouCang = isShouCang;
            }

            public int getRelationId() {
                return RelationId;
            }

            /**
             * This parameter and the ones in the setters below share their field's name, so this.
             * selects the field; dropping it would turn each assignment into a no-op.
             */
            public void setRelationId(int RelationId) {
                this.RelationId = RelationId;
            }

            public String getBiaoTi() {
                return BiaoTi;
            }

            public void setBiaoTi(String BiaoTi) {
                this.BiaoTi = BiaoTi;
            }

            public String getFengMianTu() {
                return FengMianTu;
            }

            public void setFengMianTu(String FengMianTu) {
                this.FengMianTu = FengMianTu;
            }

            public String getNeiRong() {
                return NeiRong;
            }

            public void setNeiRong(String NeiRong) {
                this.NeiRong = NeiRong;
            }

            public int getIsActive() {
                return IsActive;
            }

            public void setIsActive(int IsActive) {
                this.IsActive = IsActive;
            }

            public int getIsMark() {
                return IsMark;
            }

            public void setIsMark(int IsMark) {
                this.IsMark = IsMark;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getViewCount() {
                return ViewCount;
            }

            public void setViewCount(int ViewCount) {
                this.ViewCount = ViewCount;
            }

            public int getFenLei() {
                return FenLei;
            }

            public void setFenLei(int FenLei) {
                this.FenLei = FenLei;
            }

            public String getXiangQingLianJie() {
                return XiangQingLianJie;
            }

            public void setXiangQingLianJie(String XiangQingLianJie) {
                this.XiangQingLianJie = XiangQingLianJie;
            }

            public String getZhuanZaiLianJie() {
                return ZhuanZaiLianJie;
            }

            public void setZhuanZaiLianJie(String ZhuanZaiLianJie) {
                this.ZhuanZaiLianJie = ZhuanZaiLianJie;
            }
        }
    }
}
