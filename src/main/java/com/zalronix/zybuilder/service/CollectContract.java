/*
 * View-side hooks with empty default bodies, so an implementing screen overrides only the result
 * it shows and silently drops the other.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.EmptyBean;

public interface CollectContract {
    interface CollectView {
        /** The order created for a package (an IsCreateOrderBean). */
        default void onDataLoaded(Object data) {
        }

        default void onCollectSuccess(EmptyBean empty) {
        }
    }
}
