package com.zalronix.zybuilder.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.zalronix.zybuilder.BackendTest;
import com.zalronix.zybuilder.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class SignInviteTest extends BackendTest {

    /** Today unsigned with the gold sum and the records; signing in shows signed and adds the gold given. */
    @Test
    public void signInShowsTheStateThenSignsIn() {
        MySign activity = Robolectric.buildActivity(MySign.class).setup().get();
        ListView records = activity.findViewById(R.id.lv_sign_detail);
        waitFor(() -> activity.tvGoldSum.length() > 0 && records.getCount() == 2);
        assertEquals("今日未签到", activity.tvSignState.getText().toString());
        assertEquals("金币：120", activity.tvGoldSum.getText().toString());
        assertEquals("每日签到 2024-06-15 08:30:00 +5", records.getItemAtPosition(0));

        activity.btnSign.performClick();
        waitFor(() -> !activity.btnSign.isEnabled());
        assertEquals("今日已签到", activity.tvSignState.getText().toString());
        assertEquals("金币：125", activity.tvGoldSum.getText().toString());
    }

    /** My code and the records; a friend's code the server takes raises the gold sum and hides the entry. */
    @Test
    public void inviteShowsTheCodeThenUsesAFriendsCode() {
        MyInvite activity = Robolectric.buildActivity(MyInvite.class).setup().get();
        ListView invites = activity.findViewById(R.id.lv_invite_detail);
        ListView awards = activity.findViewById(R.id.lv_award_detail);
        waitFor(() -> activity.llUseCode.getVisibility() == View.VISIBLE && invites.getCount() == 1 && awards.getCount() == 2);
        assertEquals("我的邀请码：ZY8K3Q", activity.tvInviteCode.getText().toString());
        assertEquals("李四 已注册 +50", invites.getItemAtPosition(0));
        assertEquals("使用邀请码奖励 +20", awards.getItemAtPosition(1));

        activity.etInviteCode.setText("ZY5M2P");
        activity.findViewById(R.id.btn_use_code).performClick();
        waitFor(() -> activity.llUseCode.getVisibility() == View.GONE);
        assertEquals("金币：140", activity.tvGoldSum.getText().toString());
    }

    /** A refused sign-in or invite code toasts the server's message and changes nothing. */
    @Test
    public void refusalsToastTheServersMessage() throws Exception {
        MyInvite invite = Robolectric.buildActivity(MyInvite.class).setup().get();
        waitFor(() -> invite.tvGoldSum.length() > 0);
        invite.etInviteCode.setText("WRONG1");
        invite.findViewById(R.id.btn_use_code).performClick();
        waitFor(() -> "邀请码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("邀请码无效", ShadowToast.getTextOfLatestToast());
        assertEquals("金币：120", invite.tvGoldSum.getText().toString());

        serveOver(new JSONObject("{\"JianZaoApiYiJianCopy.JZSUserInfoV4.UseSignIn\":"
                + "{\"Result\":\"false\",\"errMsg\":\"今天已经签到过了\"}}"));
        MySign sign = Robolectric.buildActivity(MySign.class).setup().get();
        waitFor(() -> sign.tvGoldSum.length() > 0);
        sign.btnSign.performClick();
        waitFor(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());
        assertTrue(sign.btnSign.isEnabled());
    }
}
