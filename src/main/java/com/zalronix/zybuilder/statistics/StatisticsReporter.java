/*
 * Holds the application context set by init and forwards each event's id and attributes to the
 * analytics SDK.
 */
package com.zalronix.zybuilder.statistics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Hands the app's statistics events to the analytics SDK. It is started by
 * ZYApplicationLike.initSDK, which runs only once the user has accepted the agreement; until then
 * events are dropped.
 */
public class StatisticsReporter {
    private static Context context;

    public static void init(Context context) {
        // The application context is kept instead of the caller's, so the static field never keeps
        // an Activity alive.
        StatisticsReporter.context = context.getApplicationContext();
    }

    public static void report(StatisticsEvent event) {
        // Before init the context is null and the event is silently discarded.
        if (context == null) {
            return;
        }
        MobclickAgent.onEventObject(context, event.getEventId(), event.toAttributes());
    }
}
