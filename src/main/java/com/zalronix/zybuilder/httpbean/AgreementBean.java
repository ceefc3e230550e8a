/*
 * Adds nothing to the shared envelope, so only Result, errMsg and errCode are kept.
 */
package com.zalronix.zybuilder.httpbean;

public class AgreementBean extends ZYBaseHttpBean {
}
