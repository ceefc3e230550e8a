package com.zalronix.zybuilder.httpbean;

public class StudyReportUrlBean extends ZYBaseHttpBean {
}
