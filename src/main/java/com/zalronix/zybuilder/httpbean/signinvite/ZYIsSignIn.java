/*
 * Plain holder for a Result string and an errMsg string, both null until set. It does not extend
 * ZYBaseHttpBean.
 */
package com.zalronix.zybuilder.httpbean.signinvite;

public class ZYIsSignIn {


    private String Result;
    private String errMsg;

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
