package com.zalronix.zybuilder.httpbean;

public class ZYGetAddressList extends ZYBaseHttpBean {
}
