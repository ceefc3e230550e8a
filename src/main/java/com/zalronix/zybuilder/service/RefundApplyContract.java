/*
 * Declares a view whose two hooks have empty defaults, so an implementer that overrides only one
 * silently drops the other result.
 */
package com.zalronix.zybuilder.service;

/**
 * Refunds: the refund orders waiting for the user's confirmation (onDataResult) and the answer
 * to a confirmation (onExtraResult). A screen takes the one that it shows.
 */
public interface RefundApplyContract {
    interface RefundApplyView {
        default void onExtraResult(Object first, Object second) {
        }

        default void onDataResult(Object data) {
        }
    }
}
