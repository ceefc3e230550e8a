/*
 * Reads the agreement choice from saved preferences and binds the user session to the application,
 * which other session reads need first.
 */
package com.zalronix.zybuilder.api;

import android.content.Context;

import com.zalronix.zybuilder.utils.PrefsUtil;

/**
 * The user's consent and session state across starts.
 */
public class SessionManager {
    /** Saved as true when the user accepts the agreement (MainActivity.onAgreementAccepted). */
    private static final String KEY_AGREEMENT = "isShowAgreement";

    /**
     * True once the user has accepted the agreement; {@code accepted} is the answer before any
     * choice was saved.
     */
    public static boolean canInitSdk(Context context, boolean accepted) {
        // The cast assumes a boolean was stored under this key; until then the caller's accepted
        // value is returned unchanged.
        return (boolean) PrefsUtil.get(context, KEY_AGREEMENT, accepted);
    }

    /**
     * Binds the saved session to this screen's application: always when replace is true, else
     * only when nothing is bound yet.
     */
    public static void attach(Context context, boolean replace) {
        // Skipping init when a context is already bound keeps the first one unless the caller asks
        // to replace it.
        if (replace || UserSession.getContext() == null) {
            UserSession.init(context);
        }
    }
}
