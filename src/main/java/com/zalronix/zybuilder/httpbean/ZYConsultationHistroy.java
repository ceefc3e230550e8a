/*
 * Only the envelope's Result, errMsg and errCode are kept here.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYConsultationHistroy extends ZYBaseHttpBean {
}
