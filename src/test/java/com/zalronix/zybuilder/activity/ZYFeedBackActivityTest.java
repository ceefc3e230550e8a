/*
 * Checks the feedback screen against the backend server. Submitting sends the typed text as
 * ContentYiJian in req. On success the screen toasts and closes; on a refusal it toasts the
 * server's errMsg and stays open.
 */
package com.zalronix.zybuilder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.zalronix.zybuilder.BackendTest;
import com.zalronix.zybuilder.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ZYFeedBackActivityTest extends BackendTest {

    /** The text goes to the server; taken, it toasts and closes the screen. */
    @Test
    public void sentFeedbackClosesTheScreen() throws Exception {
        ZYFeedBackActivity activity = Robolectric.buildActivity(ZYFeedBackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_feedback)).setText("题目解析再详细些");
        activity.findViewById(R.id.btn_submit).performClick();
        // Finishing is the sign that the reply was handled, so the toast is checked only after it.
        waitFor(activity::isFinishing);

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("题目解析再详细些", new JSONObject(server.lastRequest().get("req")).getString("ContentYiJian"));
    }

    /** Refused, it toasts the server's message and stays open. */
    @Test
    public void refusedFeedbackToastsTheServersMessage() throws Exception {
        server.stop();
        // A canned failure for AddYiJianFanKui. The text is left empty here, and the submit still
        // reaches the server, since the expected toast is the server's errMsg.
        server = new BackendServer("{\"JianZaoApiYiJianCopy.JZSUserInfoV4.AddYiJianFanKui\":"
                + "{\"Result\":\"false\",\"errMsg\":\"提交过于频繁\"}}").start();
        System.setProperty("zybuilder.server", server.url());
        ZYFeedBackActivity activity = Robolectric.buildActivity(ZYFeedBackActivity.class).setup().get();
        activity.findViewById(R.id.btn_submit).performClick();
        // No finish happens on refusal, so the wait is for any toast to appear instead.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("提交过于频繁", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
