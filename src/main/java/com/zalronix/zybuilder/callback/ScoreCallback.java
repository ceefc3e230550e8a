/*
 * One-method callback passing a score string and an int total.
 */
package com.zalronix.zybuilder.callback;

public interface ScoreCallback {
    void onScore(String score, int total);
}
