/*
 * Formats the current day in the app's date pattern.
 */
package com.zalronix.zybuilder.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the app stores them.
 */
public class DateUtils {

    /** Today's date, "yyyy-MM-dd". */
    public static String getToday() {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe; the fixed
        // locale keeps the output independent of the device's language.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
