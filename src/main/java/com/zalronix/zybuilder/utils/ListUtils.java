/*
 * Static helpers with no state: null-safe emptiness tests, a login gate that redirects, a
 * live-session status from two time strings, and refresh-layout switches.
 */
package com.zalronix.zybuilder.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalronix.zybuilder.activity.LoginRegisterQuickActivity;
import com.zalronix.zybuilder.api.UserSession;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Locale;

/**
 * Small checks shared by the screens: empty lists and texts, the login gate, the state of a live
 * session, and the set-up of a pull-to-refresh list.
 */
public class ListUtils {
    public static boolean isNotEmpty(Collection<?> list) {
        // null counts as empty.
        return list != null && !list.isEmpty();
    }

    public static boolean isNotEmpty(CharSequence text) {
        // TextUtils treats both null and "" as empty; whitespace counts as content here, unlike in
        // isNotBlank.
        return !TextUtils.isEmpty(text);
    }

    public static boolean isNotBlank(String text) {
        // Trimming makes a text of only spaces blank.
        return text != null && !text.trim().isEmpty();
    }

    /** True when a user is logged in; otherwise opens the login screen and answers false. */
    public static boolean checkLogin(Context context) {
        if (UserSession.isLogin()) {
            return true;
        }
        // The caller should stop its action on false; the login screen is started, but nothing
        // here reruns the action afterwards.
        context.startActivity(new Intent(context, LoginRegisterQuickActivity.class));
        return false;
    }

    /**
     * 0 before the start time, 1 from the start to the end time, 2 after it; -1 when a time
     * can't be read. Times are "yyyy-MM-dd HH:mm:ss".
     */
    public static int getLiveStatus(String startTime, String endTime) {
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return -1;
        }
        // Times are parsed in the device's default time zone, with a new formatter per call since
        // SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            long now = System.currentTimeMillis();
            if (now < format.parse(startTime).getTime()) {
                return 0;
            }
            // The end is inclusive. With a start of 10:00:00 and an end of 11:00:00, a now of
            // 10:30 or exactly 11:00:00 gives 1, and 11:00:01 gives 2.
            return now <= format.parse(endTime).getTime() ? 1 : 2;
        } catch (ParseException e) {
            // A time in the wrong pattern throws ParseException and gives -1, the same as a
            // missing time.
            return -1;
        }
    }

    /** Lets the list be pulled to refresh and load its next page at the end. */
    public static void initRefreshLayout(SmartRefreshLayout refreshLayout) {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
    }
}
