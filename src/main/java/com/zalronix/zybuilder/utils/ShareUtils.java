/*
 * Builds an ACTION_SEND intent for a text link or a bitmap, and send opens the system chooser
 * titled TARGETS[target]. target must be 0 to 3, or the array lookup throws
 * ArrayIndexOutOfBoundsException.
 */
package com.zalronix.zybuilder.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Sharing to QQ (0), QQ空间 (1), 微信 (2) and 朋友圈 (3). Those apps' own share services are not
 * rebuilt: the link or picture goes to the system's share sheet, titled with the target.
 */
public class ShareUtils {
    private static final String[] TARGETS = {"QQ", "QQ空间", "微信", "朋友圈"};

    public static class ShareSender {
        public static void share(Context context, int target, String url) {
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url);
            send(context, target, intent);
        }

        public static void shareImage(Context context, int target, Bitmap bitmap) {
            if (bitmap == null) {
                return;
            }
            // insertImage writes the bitmap to the shared image store and returns its content URI
            // as a string, or null on failure, in which case nothing is sent.
            String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "share", null);
            if (uri != null) {
                send(context, target, new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(uri)));
            }
        }

        private static void send(Context context, int target, Intent intent) {
            Intent chooser = Intent.createChooser(intent, TARGETS[target]);
            // Needed because context need not be an Activity, for example the application context.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        }
    }
}
