package com.zalronix.zybuilder.httpbean;

public class ZYShiTiShouCangBean extends ZYBaseHttpBean {
}
