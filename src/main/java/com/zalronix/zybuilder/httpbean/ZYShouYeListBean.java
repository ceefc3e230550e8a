package com.zalronix.zybuilder.httpbean;

public class ZYShouYeListBean extends ZYBaseHttpBean {
}
