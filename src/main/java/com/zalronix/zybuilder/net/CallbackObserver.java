/*
 * Adapts a ResultCallback to an RxJava Observer, so a subscribed request reports through the
 * callback's two methods.
 */
package com.zalronix.zybuilder.net;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands the outcome of one request to its callback: every parsed reply, including those whose
 * Result is "false", to onSuccess; a transport or parse failure to onError. A BeanCallback is a
 * ResultCallback, so it is taken the same way.
 */
public class CallbackObserver<T> implements Observer<T> {
    private final ResultCallback<T> callback;

    public CallbackObserver(ResultCallback<T> callback) {
        this.callback = callback;
    }

    /**
     * The Disposable is not kept; the subscription ends on its own after the reply or the error.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        callback.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }

    /**
     * Nothing to do here, since the reply has already gone to onSuccess, and RxJava never calls
     * this after onError.
     */
    @Override
    public void onComplete() {
    }
}
