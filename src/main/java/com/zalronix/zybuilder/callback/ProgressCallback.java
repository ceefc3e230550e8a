/*
 * Callback for int progress, page changes with url and opetion, and keyed messages.
 */
package com.zalronix.zybuilder.callback;

public interface ProgressCallback {
    void onProgress(int sizeTemp);

    void onPageChange(String url, int opetion);

    void onMessage(String key, String message);
}
