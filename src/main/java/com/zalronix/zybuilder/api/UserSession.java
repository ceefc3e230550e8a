/*
 * Reads the login's saved AuthKey and UserGroupId, and keeps the open count and rating answer,
 * from preferences through one application context that init must set first.
 */
package com.zalronix.zybuilder.api;

import android.content.Context;
import android.text.TextUtils;

import com.zalronix.zybuilder.utils.PrefsUtil;

/**
 * The logged-in user's session, read from what the login saved.
 */
public class UserSession {
    /**
     * Shared by every static method here and by AdCache and SessionManager through getContext.
     */
    private static Context context;

    public static void init(Context context) {
        // Keeps the application context rather than the screen, so the session does not hold an
        // activity alive.
        UserSession.context = context.getApplicationContext();
    }

    public static String getUserAuthKey() {
        // Gives "" when no key was saved, which isLogin reads as signed out.
        return (String) PrefsUtil.get(context, "AuthKey", "");
    }

    public static String getUserGroupId() {
        return (String) PrefsUtil.get(context, "UserGroupId", "");
    }

    public static boolean isLogin() {
        // Signed in exactly when a non-empty AuthKey is saved; null and empty both count as signed
        // out.
        return !TextUtils.isEmpty(getUserAuthKey());
    }

    /**
     * The signed-in user's id: the UserGroupId the login saved, "" when signed out.
     */
    public static String getUserId() {
        return getUserGroupId();
    }

    /**
     * The user's table id, sent as UserTableId; the same id as getUserId.
     */
    public static String getUserTableId() {
        return getUserId();
    }

    /** How many times the app has been opened, counted by MainActivity. */
    public static int getOpenCount() {
        // Reads 0 until MainActivity first saves a count.
        return (int) PrefsUtil.get(context, "openCount", 0);
    }

    public static void setOpenCount(int count) {
        PrefsUtil.put(context, "openCount", count);
    }

    /** True once the user has answered the rating prompt, which then never shows again. */
    public static boolean isRatingDone() {
        // False until setRatingDone(true) is saved.
        return (boolean) PrefsUtil.get(context, "ratingDone", false);
    }

    public static void setRatingDone(boolean done) {
        PrefsUtil.put(context, "ratingDone", done);
    }

    static Context getContext() {
        // Package-private so that AdCache and SessionManager can check or use the bound context.
        return context;
    }
}
