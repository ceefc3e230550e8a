package com.zalronix.zybuilder.httpbean;

public class YearSubjectBean extends ZYBaseHttpBean {
}
