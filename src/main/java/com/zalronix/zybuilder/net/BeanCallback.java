package com.zalronix.zybuilder.net;

/**
 * The callback of the requests that answer with a bean through AgreementService; it is handed its
 * outcome the same way as a ResultCallback.
 */
public interface BeanCallback<T> extends ResultCallback<T> {
}
