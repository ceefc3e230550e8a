/*
 * Shared static throttle: isFastClick returns true within 1000 ms of the last accepted call, and
 * rejected calls don't reset that window.
 */
package com.zalronix.zybuilder.callback;

import java.util.Calendar;

public class FastClickUtil {
    private static final int INTERVAL = 1000;
    private static long lastClickTime;


    public static boolean isFastClick() {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime > INTERVAL) {
            lastClickTime = currentTime;
            return false;

        }
        return true;
    }


}
