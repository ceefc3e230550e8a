package com.zalronix.zybuilder.httpbean;

public class AllModeRankBean extends ZYBaseHttpBean {
}
