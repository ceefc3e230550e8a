/*
 * Holds the app's request id as two names for one constant.
 */
package com.zalronix.zybuilder.api;

/**
 * The id this app sends as "AppId" with its requests. APP_ID and appId are the same value.
 */
public class AppConfig {
    public static final String APP_ID = "1";
    public static final String appId = APP_ID;
}
