package com.zalronix.zybuilder.httpbean;

public class ZYHistoricalTest extends ZYBaseHttpBean {
}
