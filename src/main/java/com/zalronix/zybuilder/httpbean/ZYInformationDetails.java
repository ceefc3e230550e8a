package com.zalronix.zybuilder.httpbean;

public class ZYInformationDetails extends ZYBaseHttpBean {
}
