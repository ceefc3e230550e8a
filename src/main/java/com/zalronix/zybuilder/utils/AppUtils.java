/*
 * A static holder for the application context, filled by init, plus a WeChat install check.
 */
package com.zalronix.zybuilder.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Keeps the application context for code that has none at hand.
 */
public class AppUtils {
    private static Context context;

    public static void init(Context context) {
        // Storing the application context keeps the static field from holding an Activity;
        // getContext returns null until init runs.
        AppUtils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /** Whether WeChat (com.tencent.mm) is installed. */
    public static boolean isWeixinAvailable(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that becomes false.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
