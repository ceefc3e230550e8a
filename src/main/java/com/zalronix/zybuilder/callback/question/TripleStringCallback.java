/*
 * One-method callback passing an int index and two strings to onResult.
 */
package com.zalronix.zybuilder.callback.question;

public interface TripleStringCallback {
    void onResult(int index, String s1, String s2);
}
