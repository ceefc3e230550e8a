/*
 * Keeps a permission-request entry point whose callback always fires.
 */
package com.zalronix.zybuilder.utils;

import android.app.Activity;

/**
 * Runtime permissions before sharing. Sharing goes through the system's share sheet, which needs
 * no runtime permission, so the callback is told at once.
 */
public class PermissionUtils {
    public interface PermissionCallback {
        void onGranted(int requestCode);
    }

    public static void requestPermission(Activity activity, int requestCode, PermissionCallback callback) {
        // The callback runs synchronously on the caller's thread with the same requestCode; the
        // activity is not used.
        callback.onGranted(requestCode);
    }
}
