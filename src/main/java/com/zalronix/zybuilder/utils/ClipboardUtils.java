/*
 * Puts plain text on the system clipboard and launches WeChat so the user can paste it there.
 */
package com.zalronix.zybuilder.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

/**
 * Copies text for the user to paste, and opens WeChat to paste it in.
 */
public class ClipboardUtils {

    public static void copy(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is "text"; each copy replaces whatever was on the clipboard.
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** Opens the WeChat app, or says it is not installed. */
    public static void openWeChat(Context context) {
        // The package manager returns null when the package has no launch entry, including when it
        // is not installed.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            ToastUtils.show("请先安装微信");
        } else {
            context.startActivity(intent);
        }
    }
}
