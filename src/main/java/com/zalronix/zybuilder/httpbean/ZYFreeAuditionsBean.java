package com.zalronix.zybuilder.httpbean;

public class ZYFreeAuditionsBean extends ZYBaseHttpBean {
}
