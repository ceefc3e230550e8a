// Stand-in for Umeng push's message: the fields that a notification click hands the app.
package com.umeng.message.entity;

public class UMessage {
    public String custom;
    public String url;
}
