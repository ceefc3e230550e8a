// Stand-in for Bugly crash reporting and upgrades (an outside service that can't be reached here).
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
    }

    /**
     * Does nothing, where Bugly's init starts crash reporting for the app id.
     */
    public static void init(Context context, String appId, boolean debug) {
    }
}
