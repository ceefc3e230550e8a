/*
 * Declares the callbacks a sign-in view receives; both have empty defaults, so a view overrides
 * only the ones it needs.
 */
package com.zalronix.zybuilder.sign;

/**
 * The view of the sign-in check: today's sign-in state (a ZYIsSignIn) arrives in onDataLoaded.
 */
public interface SignContract {
    interface SignView {
        default void onDataLoaded(Object data) {
        }

        default void onSecondaryDataLoaded(Object first, Object second) {
        }
    }
}
