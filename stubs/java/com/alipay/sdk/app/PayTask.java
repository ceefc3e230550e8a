/*
 * payV2 ignores its arguments and returns at once; Alipay's blocks while its payment page runs.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's PayTask. No payment is made: payV2 answers "6001" (not paid) unless a
 * test has set the next answer with answerNext.
 */
public class PayTask {
    private static volatile String nextStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus that the next payV2 answers with, e.g. "9000". */
    public static void answerNext(String status) {
        nextStatus = status;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = nextStatus;
        nextStatus = null;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status == null ? "6001" : status);
        result.put("result", "");
        return result;
    }
}
