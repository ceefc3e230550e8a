/*
 * One-method callback, onSubmit, passing spent and time strings with an int total.
 */
package com.zalronix.zybuilder.callback;

public interface TimedCallback {
    void onSubmit(String spent, String time, int total);
}
