/*
 * Runs MySign and MyInvite under Robolectric against BackendTest's backend, whose starting state
 * these tests expect to be 30 gold, two sign records, one invite and two awards. Each action is
 * clicked and waitFor holds until the answer shows. A freshly built activity then proves that the
 * backend kept the change, not only the screen.
 */
package com.zalronix.zybuilder.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.zalronix.zybuilder.BackendTest;
import com.zalronix.zybuilder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;


@RunWith(RobolectricTestRunner.class)
public class SignInviteTest extends BackendTest {

    private static void toasted(String text) {
        // Toasts appear only after the backend answers, so the text is awaited before it is
        // compared.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Signing in shows signed with the day's gold and its record, and stays so when reopened; a second sign-in is refused. */
    @Test
    public void signsInOnceADay() {
        MySign activity = Robolectric.buildActivity(MySign.class).setup().get();
        ListView records = activity.findViewById(R.id.lv_sign_detail);
        waitFor(() -> activity.tvGoldSum.length() > 0 && records.getCount() == 2);
        assertEquals("今日未签到", activity.tvSignState.getText().toString());
        assertEquals("金币：30", activity.tvGoldSum.getText().toString());

        activity.btnSign.performClick();
        // Signing adds a record and 5 gold, so 30 becomes 35.
        waitFor(() -> records.getCount() == 3);
        assertEquals("今日已签到", activity.tvSignState.getText().toString());
        assertEquals("金币：35", activity.tvGoldSum.getText().toString());
        // The new record is item 0, so the list runs newest first; it reads the type, today's ISO
        // date, an 8-character time and +5.
        assertTrue(records.getItemAtPosition(0).toString().matches("每日签到 " + LocalDate.now() + " [0-9:]{8} \\+5"));
        activity.btnSign.performClick();
        toasted("今天已经签到过了");

        MySign reopened = Robolectric.buildActivity(MySign.class).setup().get();
        // A disabled sign button on a fresh screen shows that the day's sign-in was loaded from
        // the backend.
        waitFor(() -> reopened.tvGoldSum.length() > 0 && !reopened.btnSign.isEnabled());
        assertEquals("今日已签到", reopened.tvSignState.getText().toString());
        assertEquals("金币：35", reopened.tvGoldSum.getText().toString());
    }

    /** A friend's code is taken once, with its gold and award; an unknown code, my own code and a second use are refused. */
    @Test
    public void takesAFriendsCodeOnce() {
        MyInvite activity = Robolectric.buildActivity(MyInvite.class).setup().get();
        ListView invites = activity.findViewById(R.id.lv_invite_detail);
        ListView awards = activity.findViewById(R.id.lv_award_detail);
        waitFor(() -> activity.llUseCode.getVisibility() == View.VISIBLE && invites.getCount() == 1 && awards.getCount() == 2);
        assertEquals("我的邀请码：ZY8K3Q", activity.tvInviteCode.getText().toString());
        assertEquals("李四 已注册 +50", invites.getItemAtPosition(0));
        // Each refused code only toasts, so the gold line is still 30 after both.
        for (String[] refused : new String[][]{{"WRONG1", "邀请码无效"}, {"ZY8K3Q", "不能使用自己的邀请码"}}) {
            activity.etInviteCode.setText(refused[0]);
            activity.findViewById(R.id.btn_use_code).performClick();
            toasted(refused[1]);
        }
        assertEquals("金币：30", activity.tvGoldSum.getText().toString());

        activity.etInviteCode.setText("ZY5M2P");
        activity.findViewById(R.id.btn_use_code).performClick();
        // Taking ZY5M2P hides the code row and adds a 20-gold award, so 30 becomes 50.
        waitFor(() -> activity.llUseCode.getVisibility() == View.GONE && awards.getCount() == 3);
        assertEquals("金币：50", activity.tvGoldSum.getText().toString());
        assertEquals("使用邀请码奖励 +20", awards.getItemAtPosition(0));
        // performClick runs the click listener whatever the button's visibility, so a second use
        // can still be tried.
        activity.findViewById(R.id.btn_use_code).performClick();
        toasted("已使用过邀请码");

        MyInvite reopened = Robolectric.buildActivity(MyInvite.class).setup().get();
        waitFor(() -> reopened.tvGoldSum.length() > 0);
        assertEquals("金币：50", reopened.tvGoldSum.getText().toString());
        assertEquals(View.GONE, reopened.llUseCode.getVisibility());
    }
}
