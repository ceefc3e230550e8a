package com.zalronix.zybuilder.api;

import android.content.Context;
import android.text.TextUtils;

import com.zalronix.zybuilder.utils.PrefsUtil;

/**
 * The logged-in user's session, read from what the login saved.
 */
public class UserSession {
    private static Context context;

    public static void init(Context context) {
        UserSession.context = context.getApplicationContext();
    }

    public static String getUserAuthKey() {
        return (String) PrefsUtil.get(context, "AuthKey", "");
    }

    public static String getUserGroupId() {
        return (String) PrefsUtil.get(context, "UserGroupId", "");
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getUserAuthKey());
    }

    public static boolean isLoggedIn() {
        return isLogin();
    }
}
