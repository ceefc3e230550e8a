package com.zalronix.zybuilder.httpbean;

public class ZYStudyTime extends ZYBaseHttpBean {
}
