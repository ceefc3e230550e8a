/*
 * Base of every reply bean: three String envelope fields with setters, and a getData that
 * subclasses override with a narrower return type. Subclasses that keep their payload under
 * ResultData leave getData alone.
 */
package com.zalronix.zybuilder.httpbean;

import java.io.Serializable;

/**
 * The envelope every reply shares. Result is "true" on success; otherwise errMsg says why. The
 * payload sits in the subclass's own Data or ResultData field, so none is declared here.
 */
public class ZYBaseHttpBean implements Serializable {

    /**
     * Result is a String, so success is tested by its text, not as a boolean; it is null when
     * absent.
     */
    private String Result;
    private String errMsg;
    /**
     * Serializable passes to every subclass, but a nested payload class must implement it itself
     * for the whole reply to serialize.
     */
    private String errCode;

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
     * The payload under Data; null here, and subclasses that hold one return it.
     */
    public Object getData() {
        // Returning Object is what lets each subclass override with its own payload type; a caller
        // holding only the base type must cast.
        return null;
    }
}
