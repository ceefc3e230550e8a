/*
 * Checks password login and the interest choice against the test server, reading back the request
 * body the server recorded, the saved session and the next screen. The second test also swaps in a
 * server whose only entry refuses the choice.
 */
package com.zalronix.zybuilder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.zalronix.zybuilder.BackendTest;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.utils.PrefsUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends BackendTest {
    private static final String PHONE = "13800138000";

    /** A wrong password is refused; the right one saves the session, closes the screen and opens the interest choice. */
    @Test
    public void passwordLoginSavesTheSession() throws Exception {
        ZYLoginActivity activity = Robolectric.buildActivity(ZYLoginActivity.class).setup().get();
        // With both fields empty, the toast appears without any waiting, so the empty check runs
        // before any request is sent.
        activity.findViewById(R.id.btnLoginSure).performClick();
        assertEquals("请输入手机号和密码", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.editLoginPhone)).setText(PHONE);
        ((EditText) activity.findViewById(R.id.editLoginPassword)).setText("secret");
        activity.findViewById(R.id.btnLoginSure).performClick();
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        // A refused password leaves no session behind.
        assertFalse(UserSession.isLogin());

        ((EditText) activity.findViewById(R.id.editLoginPassword)).setText("zy123456");
        activity.findViewById(R.id.btnLoginSure).performClick();
        waitFor(activity::isFinishing);

        // The server keeps the JSON body under "req". The password field carries exactly what was
        // typed.
        assertEquals("zy123456", new JSONObject(server.lastRequest().get("req")).getString("Password"));
        assertTrue(UserSession.isLogin());
        // The user id 100235 comes from the server's login reply.
        assertEquals("100235", UserSession.getUserId());
        // The phone is stored under the "Mobile" preference key, read here with an empty default.
        assertEquals(PHONE, PrefsUtil.get(activity, "Mobile", ""));
        assertEquals(ZYInterestActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Choosing 二建 saves class "4" and closes; a refusal toasts the server's message and stays. */
    @Test
    public void interestChoiceIsSaved() throws Exception {
        ZYInterestActivity activity = Robolectric.buildActivity(ZYInterestActivity.class).setup().get();
        activity.findViewById(R.id.tvInterestTwo).performClick();
        waitFor(activity::isFinishing);
        // The second interest option maps to LikeClass "4" in the request.
        assertEquals("4", new JSONObject(server.lastRequest().get("req")).getString("LikeClass"));

        // The old server is stopped and replaced by one whose reply for SetLikeClass is a failure
        // carrying an errMsg.
        server.stop();
        server = new backend.BackendServer("{\"JianZaoApiYiJianCopy.JZSProductV4.SetLikeClass\":"
                + "{\"Result\":\"false\",\"errMsg\":\"请先登录\"}}").start();
        // The property points the app at the new server's url. It is set before the next activity
        // is built so that screen's request goes there.
        System.setProperty("zybuilder.server", server.url());
        ZYInterestActivity refused = Robolectric.buildActivity(ZYInterestActivity.class).setup().get();
        refused.findViewById(R.id.tvInterestOne).performClick();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // On a refusal the screen stays open and shows the server's errMsg as a toast.
        assertFalse(refused.isFinishing());
    }
}
