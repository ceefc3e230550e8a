/*
 * Created without arguments, so type is 0 until the sender sets it.
 */
package com.zalronix.zybuilder.httpbean.event;

/**
 * The outcome of a WeChat payment; type -2 means the user cancelled.
 */
public class WxOrderEvent {
    public int type;
}
