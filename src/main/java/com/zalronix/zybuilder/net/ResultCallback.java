/*
 * Declares the two methods through which each request reports its outcome, generic over the reply
 * bean type.
 */
package com.zalronix.zybuilder.net;

/**
 * Receives the outcome of one request on the main thread: every parsed reply, including those
 * whose Result is "false", reaches onSuccess; a transport or parse failure reaches onError.
 */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onError(Throwable e);
}
