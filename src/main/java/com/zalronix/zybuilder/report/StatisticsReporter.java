package com.zalronix.zybuilder.report;

import android.content.Context;

/**
 * Reports the app's statistics events; started by ZYApplicationLike.initSDK.
 */
public class StatisticsReporter {
    private static Context context;

    public static void init(Context context) {
        StatisticsReporter.context = context.getApplicationContext();
    }
}
