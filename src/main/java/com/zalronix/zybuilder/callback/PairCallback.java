/*
 * One-method callback passing two strings, current and total, to onSelect.
 */
package com.zalronix.zybuilder.callback;

public interface PairCallback {
    void onSelect(String current, String total);
}
