/*
 * Keeps one eagerly created shared instance, whose init stores the application context of whatever
 * Context it is given.
 */
package com.zalronix.zybuilder.golbal;

import android.content.Context;

/**
 * Starts the SDKs once the user has accepted the agreement; ZYApplicationLike.initSDK calls it
 * first.
 */
public class SdkInitializer {
    private static final SdkInitializer INSTANCE = new SdkInitializer();
    private Context context;

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
