package com.zalronix.zybuilder.httpbean;

public class ZYErrorSubject extends ZYBaseHttpBean {
}
