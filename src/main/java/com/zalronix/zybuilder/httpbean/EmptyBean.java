package com.zalronix.zybuilder.httpbean;

/**
 * A reply that carries only Result, errMsg and errCode.
 */
public class EmptyBean extends ZYBaseHttpBean {
}
