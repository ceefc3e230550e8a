package com.zalronix.zybuilder.statistics;

import com.zalronix.zybuilder.AppConstants;
import com.zalronix.zybuilder.api.UserSession;

import java.util.HashMap;
import java.util.Map;

/**
 * The parameters every statistics event carries: who the user is and which exam the app serves.
 * The callers name the same thing current(), create(), build(), commonParams() and
 * getCommonParams().
 */
public class AnalyticsParams {

    public static Map<String, Object> current() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getUserId());
        params.put("examType", AppConstants.examType);
        return params;
    }

    public static Map<String, Object> create() {
        return current();
    }

    public static Map<String, Object> build() {
        return current();
    }

    public static Map<String, Object> commonParams() {
        return current();
    }

    public static Map<String, Object> getCommonParams() {
        return current();
    }
}
