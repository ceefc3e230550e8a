/*
 * Declares the callbacks a presenter drives on its screen: loading, messages, errors, a score, a
 * cache key, data and an end signal. The default methods do nothing, so a screen overrides just
 * the ones it needs.
 */
package com.zalronix.zybuilder.mvp;

/**
 * What a presenter can ask of its screen. The default methods are those only some screens take.
 */
public interface BaseView<T> {
    void showLoading();

    void hideLoading();

    void showMessage(String msg);

    void showScore(int nowScore);

    void showError(String errorMsg);

    void handleCacheKey(String cacheKey);

    void showData(T model);

    void showDataWithExtra(Object extra, T model);

    void onComplete();

    default void finishRefresh() {
    }

    default void onRefresh() {
    }

    default void onDataReceived(Object data) {
    }

    default void onDataReceived(Object data, Object extra) {
    }

    /** A reply for the question-bank tab, which takes its replies here rather than in showData. */
    default void onDataLoaded(Object data) {
    }
}
