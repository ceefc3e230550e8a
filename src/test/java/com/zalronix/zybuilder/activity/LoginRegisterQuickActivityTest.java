/*
 * Drives the quick code-login screen through its real views on the main looper, while the test
 * server issues and checks SMS codes. The first test follows a single flow of phone entry, code
 * sending, agreement, wrong code and right code. It ends by building a fresh screen to see what
 * was remembered. The second test only clicks the other entry points and checks which screen or
 * dialog each one opens.
 */
package com.zalronix.zybuilder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.zalronix.zybuilder.BackendTest;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.api.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginRegisterQuickActivityTest extends BackendTest {
    private static final String PHONE = "13800138000";

    /**
     * Idling the main looper after the click runs the work the click posted, such as toasts and
     * countdown ticks, before the caller asserts anything.
     */
    private static void click(LoginRegisterQuickActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A new user: send enables at 11 digits, a wrong phone is refused, the code comes with its countdown, the agreement must be ticked, a wrong code is refused and the server's code logs in; the next login screen shows the trimmed phone. */
    @Test
    public void codeLoginAsANewUser() {
        LoginRegisterQuickActivity activity = Robolectric.buildActivity(LoginRegisterQuickActivity.class).setup().get();
        EditText phone = activity.findViewById(R.id.editLoginPhone);
        TextView send = activity.findViewById(R.id.tvLoginVerifyCode);
        // Ten digits keep send disabled. Eleven digits enable it even with a leading 2, so
        // enabling depends on length alone and the format check happens only on click.
        phone.setText("1380013800");
        assertFalse(send.isEnabled());
        phone.setText("23800138000");
        assertTrue(send.isEnabled());
        click(activity, R.id.tvLoginVerifyCode);
        assertEquals("手机号不符合规范", ShadowToast.getTextOfLatestToast());

        // The trailing space must be dropped by the screen, because the server's code is looked up
        // under PHONE with no space.
        phone.setText(PHONE + " ");
        click(activity, R.id.tvLoginVerifyCode);
        // Both halves must hold: the server has issued a code for the trimmed number, and the
        // success toast is the latest one.
        waitFor(() -> server.smsCode(PHONE) != null && "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Two simulated seconds leave "58s", so the countdown starts at 60 and drops by one per
        // second (60 - 2 = 58), with send disabled while it runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("58s", send.getText().toString());
        assertFalse(send.isEnabled());

        EditText code = activity.findViewById(R.id.editLoginCode);
        // The chosen code always differs from the server's: a server code of 000000 gives 111111,
        // and any other code gives 000000.
        code.setText("000000".equals(server.smsCode(PHONE)) ? "111111" : "000000");
        click(activity, R.id.btnLoginSure);
        // With the agreement unticked, the refusal toast is already there after a plain idle, so
        // this check comes before any request to the server.
        assertEquals("请勾选相关协议", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.check_box);
        click(activity, R.id.btnLoginSure);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        // Using the server's own code is what lets the login succeed and the activity finish.
        code.setText(server.smsCode(PHONE));
        click(activity, R.id.btnLoginSure);
        waitFor(activity::isFinishing);
        assertTrue(UserSession.isLogin());
        assertEquals(ZYInterestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A newly built screen shows PHONE without the space, so the trimmed number outlives the
        // finished activity.
        EditText again = Robolectric.buildActivity(LoginRegisterQuickActivity.class).setup().get().findViewById(R.id.editLoginPhone);
        assertEquals(PHONE, again.getText().toString());
    }

    /** Look around, password login and the no-code help. */
    @Test
    public void otherWaysIn() {
        LoginRegisterQuickActivity activity = Robolectric.buildActivity(LoginRegisterQuickActivity.class).setup().get();
        click(activity, R.id.tvLoginTitle);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.tvPassword);
        assertEquals(ZYLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.tv_lv_phone_error_teg);
        TextView title = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_dialog_title);
        assertEquals("无法接收到验证码?", title.getText().toString());
    }
}
