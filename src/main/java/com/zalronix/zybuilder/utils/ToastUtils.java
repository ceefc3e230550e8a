/*
 * Shows msg as a short Toast on the context from AppUtils.getContext().
 */
package com.zalronix.zybuilder.utils;

import android.widget.Toast;

/**
 * Shows a short message, from code that has no context at hand.
 */
public class ToastUtils {

    public static void show(String msg) {
        Toast.makeText(AppUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
