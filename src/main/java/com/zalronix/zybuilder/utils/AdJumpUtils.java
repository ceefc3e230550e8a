/*
 * Starts ZYWebViewActivity with title and url extras; the agreement helpers call jump with fixed
 * pages and an empty tag.
 */
package com.zalronix.zybuilder.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zalronix.zybuilder.activity.ZYWebViewActivity;

/**
 * Opens an ad's link in the app's web page screen, under the ad's title.
 */
public class AdJumpUtils {
    /** tag is the ad's activity type or table id, as the caller has it; the page does not use it. */
    public static void jump(Context context, String title, String url, String tag) {
        // The title and url extras are the only data passed, so their keys must match the ones the
        // web page screen reads.
        context.startActivity(new Intent(context, ZYWebViewActivity.class)
                .putExtra("title", title)
                .putExtra("url", url));
    }

    /** The user agreement's page. */
    public static void openUserAgreement(Activity activity) {
        jump(activity, "用户协议", "https://www.example.com/agreement/user.html", "");
    }

    /** The privacy policy's page. */
    public static void openPrivacyPolicy(Activity activity) {
        jump(activity, "隐私政策", "https://www.example.com/agreement/privacy.html", "");
    }
}
