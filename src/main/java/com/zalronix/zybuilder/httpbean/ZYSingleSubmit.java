package com.zalronix.zybuilder.httpbean;

public class ZYSingleSubmit extends ZYBaseHttpBean {
}
