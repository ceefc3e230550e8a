/*
 * One-method callback: onAction, taking no arguments and returning nothing.
 */
package com.zalronix.zybuilder.callback;

public interface ActionCallback {
    void onAction();
}
