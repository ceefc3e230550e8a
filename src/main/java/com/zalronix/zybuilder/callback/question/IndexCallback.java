/*
 * One-method callback reporting a changed int index to onIndexChanged.
 */
package com.zalronix.zybuilder.callback.question;

public interface IndexCallback {
    void onIndexChanged(int index);
}
