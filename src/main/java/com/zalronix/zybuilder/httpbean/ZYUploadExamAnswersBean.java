package com.zalronix.zybuilder.httpbean;

public class ZYUploadExamAnswersBean extends ZYBaseHttpBean {
}
