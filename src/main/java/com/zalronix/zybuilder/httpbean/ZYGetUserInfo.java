package com.zalronix.zybuilder.httpbean;

public class ZYGetUserInfo extends ZYBaseHttpBean {
}
