/*
 * Holds one live class as a plain record of getters. Its only setter is for IsYuYue, so the
 * booking flag can change on the held object while every other field stays as it arrived.
 */
package com.zalronix.zybuilder.httpbean;

import java.io.Serializable;

/**
 * One live class of a course list. Serializable: screens hand it on as an Intent extra.
 */
public class APIKeChengAllListBean implements Serializable {

    /**
     * The int fields, YuYuanCount, IsYuYue and PackageId, read 0 when never filled, which looks
     * the same as a real zero.
     */
    private int YuYuanCount;
    /**
     * The getter returns this array itself, not a copy, so writing into what it returns changes
     * this object.
     */
    private String[] ZhiBoJianJieList;
    /**
     * Every field is a String, an int or a String array, all serializable, so a field of a
     * non-serializable type would stop the object being serialized whole.
     */
    private String StartTime;
    private String EndTime;
    private int IsYuYue;
    private String ZhiBoTableId;
    private String ServiceType;
    private String UserName;
    private String Num;
    private String Code;
    private String Domain;
    private String LiveClaaName;
    private String LiveState;
    private int PackageId;
    private String PackageTypeName;
    private String SubjectName;

    public int getYuYuanCount() {
        return YuYuanCount;
    }

    public String[] getZhiBoJianJieList() {
        return ZhiBoJianJieList;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public int getIsYuYue() {
        return IsYuYue;
    }

    public void setIsYuYue(int IsYuYue) {
        this.IsYuYue = IsYuYue;
    }

    public String getZhiBoTableId() {
        return ZhiBoTableId;
    }

    public String getServiceType() {
        return ServiceType;
    }

    public String getUserName() {
        return UserName;
    }

    public String getNum() {
        return Num;
    }

    public String getCode() {
        return Code;
    }

    public String getDomain() {
        return Domain;
    }

    public String getLiveClaaName() {
        return LiveClaaName;
    }

    public String getLiveState() {
        return LiveState;
    }

    public int getPackageId() {
        return PackageId;
    }

    public String getPackageTypeName() {
        return PackageTypeName;
    }

    public String getSubjectName() {
        return SubjectName;
    }
}
