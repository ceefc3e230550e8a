package com.zalronix.zybuilder.httpbean;

public class ZYGetCity extends ZYBaseHttpBean {
}
