/*
 * Callback pairing onToggle with a new state and onRefresh with a flag.
 */
package com.zalronix.zybuilder.callback;

public interface BooleanCallback {
    void onToggle(boolean newState);
    void onRefresh(boolean refreshData);
}
