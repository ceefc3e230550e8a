/*
 * Tests the unread-count badges and row navigation of the message hub, and the per-type message
 * list it opens. Counts, titles and dates come from the test server, and the request body it
 * records is read back to check the type that was asked for.
 */
package com.zalronix.zybuilder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.zybuilder.BackendTest;
import com.zalronix.zybuilder.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest extends BackendTest {

    /** Each badge shows its type's unread count; a count of 0 hides it, also on a refresh after a restart. */
    @Test
    public void badgesShowTheUnreadCountsAndHideAtZero() {
        ActivityController<MyMsgCenterActivity> controller = Robolectric.buildActivity(MyMsgCenterActivity.class).setup();
        MyMsgCenterActivity activity = controller.get();
        // The first badge becoming visible marks the arrival of the counts: type 1 has 2 unread
        // and type 2 has 1.
        waitFor(() -> activity.tvNotice.getVisibility() == View.VISIBLE);
        assertEquals("2", activity.tvNotice.getText().toString());
        assertEquals("1", activity.tvNotice2.getText().toString());
        assertEquals(View.VISIBLE, activity.tvNotice2.getVisibility());

        // The third badge is forced visible first, so only a refresh that sees a count of 0 can
        // hide it again.
        activity.tvNotice3.setVisibility(View.VISIBLE);
        // Driving the activity through stop and restart makes it fetch the counts a second time.
        controller.pause().stop().restart().start().resume();
        waitFor(() -> activity.tvNotice3.getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.tvNotice3.getVisibility());
    }

    /** The three rows open the message list of type 1, 2 and 3. */
    @Test
    public void eachRowOpensItsTypesList() {
        MyMsgCenterActivity activity = Robolectric.buildActivity(MyMsgCenterActivity.class).setup().get();
        int[] rows = {R.id.rlMsgNotice, R.id.rlMsgArticle, R.id.rlHuoDong};
        // Row index i opens the list with msgType i + 1, so the third row (i = 2) asks for type 3.
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(ZYMessageCenterActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(i + 1, started.getIntExtra("msgType", 0));
        }
    }

    /** The list asks the server for its type's messages and shows each one's title, content and date. */
    @Test
    public void messageListShowsItsTypesMessages() throws Exception {
        // msgType 2 is the article type. It selects both the request parameter and the screen
        // title checked below.
        Intent intent = new Intent().putExtra("msgType", 2);
        ZYMessageCenterActivity activity = Robolectric.buildActivity(ZYMessageCenterActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_message);
        waitFor(() -> list.getChildCount() > 0);

        // The type reaches the server as the int XiaoXiTypeId in the request body.
        assertEquals(2, new JSONObject(server.lastRequest().get("req")).getInt("XiaoXiTypeId"));
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("新文章：二建报名材料清单", ((TextView) row.findViewById(R.id.tvMsgTitle)).getText().toString());
        // The date is shown exactly as the server sent it, with no reformatting.
        assertEquals("2024-06-05 12:00:00", ((TextView) row.findViewById(R.id.tvMsgTime)).getText().toString());
        assertEquals("文章消息", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(list.isShown());
    }
}
