package com.zalronix.zybuilder.callback;

/**
 * Called on submit with two strings and a total count.
 */
public interface TimedCallback {
    void onSubmit(String mTimeToForeground, String formatDate, int total);
}
