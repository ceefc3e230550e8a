/*
 * Builds the common parameters for statistics events from the current user and the exam type.
 */
package com.zalronix.zybuilder.statistics;

import com.zalronix.zybuilder.AppConstants;
import com.zalronix.zybuilder.api.UserSession;

import java.util.HashMap;
import java.util.Map;

/**
 * The parameters every statistics event carries: who the user is and which exam the app serves.
 */
public class AnalyticsParams {

    public static Map<String, Object> commonParams() {
        // A new map is made on each call, so a caller may add keys or hand it to StatisticsEvent
        // without affecting other events. Values are read at call time, so a later login changes
        // only later maps.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getUserId());
        params.put("examType", AppConstants.examType);
        return params;
    }
}
