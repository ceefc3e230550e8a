package com.zalronix.zybuilder.utils;

import android.content.Context;
import android.content.Intent;

import com.zalronix.zybuilder.activity.ZYWebViewActivity;

/**
 * Opens an ad's link in the app's web page screen, under the ad's title.
 */
public class AdJumpUtils {
    /** tag is the ad's activity type or table id, as the caller has it; the page does not use it. */
    public static void jump(Context context, String title, String url, String tag) {
        context.startActivity(new Intent(context, ZYWebViewActivity.class)
                .putExtra("title", title)
                .putExtra("url", url));
    }
}
