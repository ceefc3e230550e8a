/*
 * Holds a course response whose payload is a DataBean with two lists: one of APIKeChengAllListBean
 * entries and one of TaoCanBean packages, each package carrying a list of TeacherBean. Several
 * accessors use names that differ from the fields they touch, such as getData for ResultData,
 * getZhiBo for MyZhiBo, getTaoCan for PackageList, getState for ExistFlag and getImageUrlListNew
 * for ImageDesList. Several String getters in TaoCanBean and TeacherBean replace null with a
 * default, while the toString methods print the raw fields. ZhiBoBean is a separate flat record of
 * plain accessors that DataBean does not reference.
 */
package com.zalronix.zybuilder.httpbean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseBean extends ZYBaseHttpBean {

    /**
     * Reached only through getData and setData, so searching for ResultData will not find its
     * callers.
     */
    private DataBean ResultData;

    /**
     * Returns the DataBean type itself, so callers need no cast.
     */
    @Override
    public DataBean getData() {
        return ResultData;
    }

    public void setData(DataBean ResultData) {
        this.ResultData = ResultData;
    }

    public static class DataBean {
        /**
         * MyZhiBo holds APIKeChengAllListBean items, not the ZhiBoBean declared in this class.
         * Both lists may be null, since their getters apply no default.
         */
        private List<APIKeChengAllListBean> MyZhiBo;
        private List<TaoCanBean> PackageList;

        public List<APIKeChengAllListBean> getZhiBo() {
            return MyZhiBo;
        }

        public void setZhiBo(List<APIKeChengAllListBean> ZhiBo) {
            this.MyZhiBo = ZhiBo;
        }

        public List<TaoCanBean> getTaoCan() {
            return PackageList;
        }

        public void setTaoCan(List<TaoCanBean> TaoCan) {
            this.PackageList = TaoCan;
        }

        public static class TaoCanBean {

            private String ExistFlag;
            private int PackageId;
            private String PackageName;
            private String FangXiang;
            private String Price;
            private String CourseHour;
            private int BuyCount;
            private ArrayList<TeacherBean> Teacher;
            private String Description;
            private String PackageType;
            private String ImageUrlList;
            /**
             * Read and written only through getImageUrlListNew and setImageUrlListNew, and kept
             * separate from the String ImageUrlList field; no accessor carries the name
             * ImageDesList.
             */
            private ArrayList<String> ImageDesList;

            public ArrayList<String> getImageUrlListNew() {
                return ImageDesList;
            }

            public void setImageUrlListNew(ArrayList<String> imageDesList) {
                ImageDesList = imageDesList;
            }

            public int getPackageId() {
                return PackageId;
            }

            public void setPackageId(int PackageId) {
                this.PackageId = PackageId;
            }

            public String getPackageName() {
                // Null becomes "", while an empty value comes back empty as well. FangXiang,
                // Description, PackageType and ImageUrlList follow the same pattern, but Price and
                // CourseHour do not and can return null.
                return PackageName == null ? "" : PackageName;
            }

            public void setPackageName(String PackageName) {
                this.PackageName = PackageName;
            }

            public String getFangXiang() {
                return FangXiang == null ? "" : FangXiang;
            }

            public void setFangXiang(String FangXiang) {
                this.FangXiang = FangXiang;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }

            public String getCourseHour() {
                return CourseHour;
            }

            public void setCourseHour(String CourseHour) {
                this.CourseHour = CourseHour;
            }

            public int getBuyCount() {
                return BuyCount;
            }

            public void setBuyCount(int BuyCount) {
                this.BuyCount = BuyCount;
            }

            public ArrayList<TeacherBean> getTeacher() {
                // When Teacher is null, a fresh empty ArrayList is returned but not stored, so
                // items added to it are lost and the next call returns another new list. When
                // Teacher is set, the stored list itself is returned, and edits to it change this
                // bean.
                if (Teacher == null)
                    return new ArrayList<>();
                else
                    return Teacher;
            }

            public void setTeacher(ArrayList<TeacherBean> Teacher) {
                this.Teacher = Teacher;
            }

            public String getDescription() {
                return Description == null ? "" : Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public String getPackageType() {
                return PackageType == null ? "" : PackageType;
            }

            public void setPackageType(String PackageType) {
                this.PackageType = PackageType;
            }

            public String getImageUrlList() {
                return ImageUrlList == null ? "" : ImageUrlList;
            }

            public void setImageUrlList(String ImageUrlList) {
                this.ImageUrlList = ImageUrlList;
            }

            /**
             * Unlike the name getters, this returns null when ExistFlag was never set.
             */
            public String getState() {
                return ExistFlag;
            }

            public void setState(String state) {
                this.ExistFlag = state;
            }

            /**
             * Prints raw fields rather than the defaulted getters, so a missing name shows as null
             * and a missing Teacher list shows as null instead of []. Each teacher is rendered by
             * TeacherBean.toString through the list's own toString.
             */
            @Override
            public String toString() {
                return "PackageListBean{" +
                        "PackageId=" + PackageId +
                        ", PackageName='" + PackageName + '\'' +
                        ", FangXiang='" + FangXiang + '\'' +
                        ", Price=" + Price +
                        ", CourseHour=" + CourseHour +
                        ", BuyCount=" + BuyCount +
                        ", Teacher=" + Teacher +
                        ", Description='" + Description + '\'' +
                        ", PackageType='" + PackageType + '\'' +
                        ", ImageUrlList='" + ImageUrlList + '\'' +
                        ", state=" + ExistFlag +
                        '}';
            }

            public static class TeacherBean implements Serializable {

                private String TeacherImage;
                private String TeacherName;
                private String TeacherSex;

                public String getTeacherImage() {
                    return TeacherImage == null ? "" : TeacherImage;
                }

                public void setTeacherImage(String TeacherImage) {
                    this.TeacherImage = TeacherImage;
                }

                public String getTeacherName() {
                    return TeacherName == null ? "" : TeacherName;
                }

                public void setTeacherName(String TeacherName) {
                    this.TeacherName = TeacherName;
                }

                /**
                 * Returns "0" when TeacherSex is null and the stored string otherwise; there is no
                 * setter for TeacherSex.
                 */
                public String getTeacherSex() {
                    if (TeacherSex == null)
                        return "0";
                    else
                        return TeacherSex;
                }

                /**
                 * Uses the raw fields, so null values print as null here even though the getters
                 * return "" or "0".
                 */
                @Override
                public String toString() {
                    return "TeacherBean{" +
                            "TeacherImage='" + TeacherImage + '\'' +
                            ", TeacherName='" + TeacherName + '\'' +
                            ", TeacherSex='" + TeacherSex + '\'' +
                            '}';
                }
            }
        }

        /**
         * Every getter here returns its field as stored, with no null defaults, and the int fields
         * read 0 when never set.
         */
        public static class ZhiBoBean {
            /**
             * LiveClaaName : 直播名字
             * ZhiBoUrl : 直播连接
             */


            private int RenShu;
            private int YouMeiYouZB;
            private int IsYuanGong;
            /*直播*/
            private String IsGongKaiKe;
            private String ZhiBoLaoShi;
            /**
             * Stored as a String, so compare it against the codes in its comment with string
             * equality, e.g. "100".equals(getZhiBoType()), not ==.
             */
            private String ZhiBoType;/* 表示直播课的类型：1，预约直播，2，直播预告，3，讲座预约，100，不是；*/
            private String ZhiBoSubject;
            private String LiveClaaName;
            private String ZhiBoUrl;
            private String ZhiBoTableId;
            private String Domain;
            private String ServiceType;
            private String Num;
            private String Code;
            private String UserName;
            /* 预约*/
            private int IsYuYue;
            /**
             * IsYuYue and YuYuanCount are ints that read 0 when never set.
             */
            private int YuYuanCount;
            /**
             * StartTime and EndTime are raw Strings; no parsing or ordering check is done here.
             */
            private String StartTime;
            private String EndTime;

            public String getLiveClaaName() {
                return LiveClaaName;
            }

            public void setLiveClaaName(String liveClaaName) {
                LiveClaaName = liveClaaName;
            }

            public String getZhiBoUrl() {
                return ZhiBoUrl;
            }

            public void setZhiBoUrl(String zhiBoUrl) {
                ZhiBoUrl = zhiBoUrl;
            }

            public String getStartTime() {
                return StartTime;
            }

            public void setStartTime(String startTime) {
                StartTime = startTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String endTime) {
                EndTime = endTime;
            }

            public String getDomain() {
                return Domain;
            }

            public void setDomain(String domain) {
                Domain = domain;
            }

            public String getServiceType() {
                return ServiceType;
            }

            public void setServiceType(String serviceType) {
                ServiceType = serviceType;
            }

            public String getNum() {
                return Num;
            }

            public void setNum(String num) {
                Num = num;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String code) {
                Code = code;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String userName) {
                UserName = userName;
            }

            public String getZhiBoTableId() {
                return ZhiBoTableId;
            }

            public void setZhiBoTableId(String zhiBoTableId) {
                ZhiBoTableId = zhiBoTableId;
            }

            public String getIsGongKaiKe() {
                return IsGongKaiKe;
            }

            public void setIsGongKaiKe(String isGongKaiKe) {
                IsGongKaiKe = isGongKaiKe;
            }

            public String getZhiBoLaoShi() {
                return ZhiBoLaoShi;
            }

            public void setZhiBoLaoShi(String zhiBoLaoShi) {
                ZhiBoLaoShi = zhiBoLaoShi;
            }

            public String getZhiBoType() {
                return ZhiBoType;
            }

            public void setZhiBoType(String zhiBoType) {
                ZhiBoType = zhiBoType;
            }

            public String getZhiBoSubject() {
                return ZhiBoSubject;
            }

            public void setZhiBoSubject(String zhiBoSubject) {
                ZhiBoSubject = zhiBoSubject;
            }

            public int getRenShu() {
                return RenShu;
            }

            public void setRenShu(int renShu) {
                RenShu = renShu;
            }

            public int getYouMeiYouZB() {
                return YouMeiYouZB;
            }

            public void setYouMeiYouZB(int youMeiYouZB) {
                YouMeiYouZB = youMeiYouZB;
            }

            public int getIsYuanGong() {
                return IsYuanGong;
            }

            public void setIsYuanGong(int isYuanGong) {
                IsYuanGong = isYuanGong;
            }

            public int getIsYuYue() {
                return IsYuYue;
            }

            public void setIsYuYue(int isYuYue) {
                IsYuYue = isYuYue;
            }

            public int getYuYuanCount() {
                return YuYuanCount;
            }

            public void setYuYuanCount(int yuYuanCount) {
                YuYuanCount = yuYuanCount;
            }
        }
    }
}
