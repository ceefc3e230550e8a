/*
 * One-method callback passing an int index to onSelected.
 */
package com.zalronix.zybuilder.callback;

public interface IntCallback {
    void onSelected(int index);
}
