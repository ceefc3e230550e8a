/*
 * Stores the splash ad's fields, the phone, a flag and the planner display counter in saved
 * preferences under fixed keys. All calls except put go through the context UserSession holds, so
 * SessionManager.attach or UserSession.init must run before them.
 */
package com.zalronix.zybuilder.api;

import android.content.Context;

import com.zalronix.zybuilder.utils.PrefsUtil;

/**
 * The cached splash ad and a few display counters, kept in the app's saved settings.
 */
public class AdCache {
    /**
     * Each key names one preference entry; renaming a key loses values saved under the old name.
     */
    private static final String KEY_PHONE = "adPhone";
    private static final String KEY_FLAG = "adFlag";
    private static final String KEY_AD_IMAGE = "adImage";
    private static final String KEY_AD_TABLE_ID = "adTableId";
    private static final String KEY_AD_URL = "adUrl";
    private static final String KEY_AD_TITLE = "adTitle";
    private static final String KEY_PLANNER_SHOW_COUNT = "plannerShowCount";

    /**
     * Each setter writes at once and returns nothing.
     */
    public static void savePhone(String phone) {
        PrefsUtil.put(UserSession.getContext(), KEY_PHONE, phone);
    }

    public static void setFlag(boolean flag) {
        PrefsUtil.put(UserSession.getContext(), KEY_FLAG, flag);
    }

    public static void setAdImage(String image) {
        PrefsUtil.put(UserSession.getContext(), KEY_AD_IMAGE, image);
    }

    public static void setAdTableId(String tableId) {
        PrefsUtil.put(UserSession.getContext(), KEY_AD_TABLE_ID, tableId);
    }

    public static void setAdUrl(String url) {
        PrefsUtil.put(UserSession.getContext(), KEY_AD_URL, url);
    }

    public static void setAdTitle(String title) {
        PrefsUtil.put(UserSession.getContext(), KEY_AD_TITLE, title);
    }

    /**
     * Unlike the others, this writes an int under any key with the given context, so it works
     * before a session context is bound.
     */
    public static void put(Context context, String key, int value) {
        PrefsUtil.put(context, key, value);
    }

    public static int getPlannerShowCount() {
        // Reads 0 until a count is saved; the cast assumes an int was stored under this key.
        return (int) PrefsUtil.get(UserSession.getContext(), KEY_PLANNER_SHOW_COUNT, 0);
    }

    public static void setPlannerShowCount(int count) {
        PrefsUtil.put(UserSession.getContext(), KEY_PLANNER_SHOW_COUNT, count);
    }

    /**
     * The signed-in user's token: the AuthKey the login saved, "" when signed out.
     */
    public static String getUserToken() {
        // Delegates to the session, so it is always the same value as UserSession.getUserAuthKey.
        return UserSession.getUserAuthKey();
    }
}
