/*
 * Holds a response whose payload is a list of DataBeans. Each DataBeans splits its entries into
 * two lists, YiCanYu and WeiCanYu, whose items are records of the DataBean type nested in the
 * inner ZYDryCompeBeanExanListBean. The outer class extends ZYBaseHttpBean and overrides getData
 * with a typed list. The nested ZYDryCompeBeanExanListBean wraps LikeClass, Total_Size and its own
 * Data list, which uses the package-level class of the same name. Every accessor is a plain field
 * read or write except getIsGuoQi, so nulls pass straight through to callers everywhere else.
 */
package com.zalronix.zybuilder.httpbean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class BeforeModeBean extends ZYBaseHttpBean implements Serializable {
    /**
     * Stays null until setData runs or something else fills it; getData hands back this same list
     * reference, so changes a caller makes to it are seen by every later reader.
     */
    private List<DataBeans> Data;

    /**
     * Returns the list with its element type, so a caller holding a BeforeModeBean needs no cast.
     */
    @Override
    public List<DataBeans> getData() {
        return Data;
    }

    public void setData(List<DataBeans> data) {
        Data = data;
    }

    /**
     * Static, so it can be created without an outer BeforeModeBean instance. Inside this file the
     * simple name ZYDryCompeBeanExanListBean resolves to the member class declared below, not the
     * package-level class, because a member type shadows a package type throughout the enclosing
     * body; both lists therefore hold the nested DataBean.
     */
    public static class DataBeans implements Serializable {

        /**
         * Either list may be null, since nothing here substitutes an empty list, so check before
         * iterating.
         */
        public List<ZYDryCompeBeanExanListBean.DataBean> YiCanYu;
        public List<ZYDryCompeBeanExanListBean.DataBean> WeiCanYu;

        public List<ZYDryCompeBeanExanListBean.DataBean> getYiCanYu() {
            return YiCanYu;
        }

        public void setYiCanYu(List<ZYDryCompeBeanExanListBean.DataBean> yiCanYu) {
            YiCanYu = yiCanYu;
        }

        public List<ZYDryCompeBeanExanListBean.DataBean> getWeiCanYu() {
            return WeiCanYu;
        }

        public void setWeiCanYu(List<ZYDryCompeBeanExanListBean.DataBean> weiCanYu) {
            WeiCanYu = weiCanYu;
        }

    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing BeforeModeBean, and its
     * own DataBean is bound to an instance of this class in turn. Total_Size is kept as a String,
     * so any arithmetic on it needs parsing first.
     */
    public class ZYDryCompeBeanExanListBean implements Serializable {

        private String LikeClass;
        private String Total_Size;
        // Items are the package-level ZYDryCompeBeanExanListBean.DataBean, not the nested DataBean below
        private List<com.zalronix.zybuilder.httpbean.ZYDryCompeBeanExanListBean.DataBean> Data;

        public String getTotal_Size() {
            return Total_Size;
        }

        public void setTotal_Size(String total_Size) {
            Total_Size = total_Size;
        }

        public String getLikeClass() {
            return LikeClass;
        }

        public void setLikeClass(String likeClass) {
            LikeClass = likeClass;
        }

        public List<com.zalronix.zybuilder.httpbean.ZYDryCompeBeanExanListBean.DataBean> getData() {
            return Data;
        }

        public void setData(List<com.zalronix.zybuilder.httpbean.ZYDryCompeBeanExanListBean.DataBean> data) {
            Data = data;
        }

        /**
         * The empty constructor below still takes the implicit enclosing-instance parameter that
         * every inner-class constructor has, so a new DataBean cannot exist without an owning
         * ZYDryCompeBeanExanListBean.
         */
        public class DataBean implements Serializable {

            private String PaperName;
            /**
             * IsBaoMing, ZhengQueLv and IsBuKao are ints, so a value that was never set reads as 0
             * and cannot be told apart from an explicit 0; the String fields read as null instead.
             */
            private int IsBaoMing;
            private String IsGuoQi;
            private String Time;
            private String LeiXingName;
            private String KaoShiTime;
            private String PaperId;
            private String YiZuoRenShu;
            private int ZhengQueLv;
            private int IsBuKao;
            private String DeFen;
            private String RId;

            private String IsBaoCun;//是否保存
            private String Isrem;
            private String ManFen;
            private String HeGeFen;
            /**
             * Declared as Object, so the getter returns whatever was stored without conversion and
             * callers must check the runtime type before casting; PaperYiZuo below works the same
             * way.
             */
            private Object YiZuoShiTiShu;
            private String ZuoTiMoShi;//1：顺序答题 2：不显示答案 3：显示答案
            private String YiZuoTiMuShu;
            private Object PaperYiZuo;

            //选填
            private String PaperStar;//星数
            private String PaperCiShu;//次数
            private String StratTime;
            private String EndTime;
            private String TimeLimit;
            private String PaperDec;
            private String DirectoryName;
            private String DirectoryId;

            /**
             * TextUtils.isEmpty is true for both null and a zero-length string, so null gives ""
             * and "1" gives "1". This is the only getter in the class that defaults its value, and
             * IsGuoQi has no setter.
             */
            public String getIsGuoQi() {
                return TextUtils.isEmpty(IsGuoQi) ? "" : IsGuoQi;
            }


            /**
             * All fields start as null or 0 until set.
             */
            public DataBean() {
            }

            public int getIsBuKao() {
                return IsBuKao;
            }

            public void setIsBuKao(int isBuKao) {
                IsBuKao = isBuKao;
            }

            public String getDeFen() {
                return DeFen;
            }

            public void setDeFen(String deFen) {
                DeFen = deFen;
            }

            public int getZhengQueLv() {
                return ZhengQueLv;
            }

            public void setZhengQueLv(int zhengQueLv) {
                ZhengQueLv = zhengQueLv;
            }

            /**
             * KaoShiTiShu is a String, while the two ints beside it read 0 when never set.
             */
            private String KaoShiTiShu;
            private int QunZhanPingJunFen;
            private int KaoShiYongShi;

            public int getKaoShiYongShi() {
                return KaoShiYongShi;
            }

            public void setKaoShiYongShi(int kaoShiYongShi) {
                KaoShiYongShi = kaoShiYongShi;
            }

            public int getQunZhanPingJunFen() {
                return QunZhanPingJunFen;
            }

            public void setQunZhanPingJunFen(int qunZhanPingJunFen) {
                QunZhanPingJunFen = qunZhanPingJunFen;
            }

            private String IsTrue;

            public String getRId() {
                return RId;
            }

            /**
             * The parameter has the same name as the field, so this. is required; without it the
             * assignment would write the parameter to itself and leave the field unchanged.
             */
            public void setRId(String RId) {
                this.RId = RId;
            }

            public int getIsBaoMing() {
                return IsBaoMing;
            }

            public void setIsBaoMing(int isBaoMing) {
                IsBaoMing = isBaoMing;
            }

            public String getYiZuoRenShu() {
                return YiZuoRenShu;
            }

            public void setYiZuoRenShu(String yiZuoRenShu) {
                YiZuoRenShu = yiZuoRenShu;
            }

            public String getPaperName() {
                return PaperName;
            }

            public void setPaperName(String paperName) {
                PaperName = paperName;
            }

            public String getPaperId() {
                return PaperId;
            }

            public void setPaperId(String paperId) {
                PaperId = paperId;
            }

            public String getTime() {
                return Time;
            }

            public void setTime(String time) {
                Time = time;
            }

            public String getIsTrue() {
                return IsTrue;
            }

            public void setIsTrue(String isTrue) {
                IsTrue = isTrue;
            }

            public String getLeiXingName() {
                return LeiXingName;
            }

            public void setLeiXingName(String leiXingName) {
                LeiXingName = leiXingName;
            }

            public String getKaoShiTiShu() {
                return KaoShiTiShu;
            }

            public void setKaoShiTiShu(String kaoShiTiShu) {
                KaoShiTiShu = kaoShiTiShu;
            }

            public String getKaoShiTime() {
                return KaoShiTime;
            }

            public void setKaoShiTime(String kaoShiTime) {
                KaoShiTime = kaoShiTime;
            }

            public String getManFen() {
                return ManFen;
            }

            public void setManFen(String manFen) {
                ManFen = manFen;
            }

            public String getHeGeFen() {
                return HeGeFen;
            }

            public void setHeGeFen(String heGeFen) {
                HeGeFen = heGeFen;
            }

            public Object getYiZuoShiTiShu() {
                return YiZuoShiTiShu;
            }

            public void setYiZuoShiTiShu(Object yiZuoShiTiShu) {
                YiZuoShiTiShu = yiZuoShiTiShu;
            }

            public String getIsrem() {
                return Isrem;
            }

            public void setIsrem(String isrem) {
                Isrem = isrem;
            }

            public String getIsBaoCun() {
                return IsBaoCun;
            }

            public void setIsBaoCun(String isBaoCun) {
                IsBaoCun = isBaoCun;
            }

            public String getZuoTiMoShi() {
                return ZuoTiMoShi;
            }

            public void setZuoTiMoShi(String zuoTiMoShi) {
                ZuoTiMoShi = zuoTiMoShi;
            }

            public String getYiZuoTiMuShu() {
                return YiZuoTiMuShu;
            }

            public void setYiZuoTiMuShu(String yiZuoTiMuShu) {
                YiZuoTiMuShu = yiZuoTiMuShu;
            }

            public String getPaperStar() {
                return PaperStar;
            }

            public void setPaperStar(String paperStar) {
                PaperStar = paperStar;
            }

            public String getPaperCiShu() {
                return PaperCiShu;
            }

            public void setPaperCiShu(String paperCiShu) {
                PaperCiShu = paperCiShu;
            }

            public String getStratTime() {
                return StratTime;
            }

            public void setStratTime(String stratTime) {
                StratTime = stratTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String endTime) {
                EndTime = endTime;
            }

            public String getTimeLimit() {
                return TimeLimit;
            }

            public void setTimeLimit(String timeLimit) {
                TimeLimit = timeLimit;
            }

            public String getPaperDec() {
                return PaperDec;
            }

            public void setPaperDec(String paperDec) {
                PaperDec = paperDec;
            }

            public Object getPaperYiZuo() {
                return PaperYiZuo;
            }

            public void setPaperYiZuo(Object paperYiZuo) {
                PaperYiZuo = paperYiZuo;
            }

            public String getDirectoryName() {
                return DirectoryName;
            }

            public void setDirectoryName(String directoryName) {
                DirectoryName = directoryName;
            }

            public String getDirectoryId() {
                return DirectoryId;
            }

            public void setDirectoryId(String directoryId) {
                DirectoryId = directoryId;
            }
        }
    }


}
