/*
 * Opens the package detail screen with an int packageId and key_directory_id "3", and checks what
 * the server's GetShopDetails reply puts on screen. The first test uses the sample data for two
 * packages. The others restart the server with a one-method reply that replaces the sample data
 * entirely, to show a bought package and an error.
 */
package com.zalronix.zybuilder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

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
public class CourseDetailsTest extends BackendTest {

    private ZYCourseDetailsActivity open(int packageId) {
        Intent intent = new Intent().putExtra("packageId", packageId).putExtra("key_directory_id", "3");
        return Robolectric.buildActivity(ZYCourseDetailsActivity.class, intent).setup().get();
    }

    /** The package's price, title, hours, bought count and introduction images show; buy shows the contact dialog; another package shows its own. */
    @Test
    public void showsThePackage() throws Exception {
        ZYCourseDetailsActivity activity = open(2001);
        waitFor(() -> activity.Price.getText().length() > 0);
        // The int extra 2001 reaches the request as the string "2001", inside the JSON in the req
        // field.
        assertEquals("2001", new JSONObject(server.lastRequest().get("req")).getString("PackageId"));
        assertEquals("¥1980", activity.Price.getText().toString());
        assertEquals("一级建造师 精讲通关班", activity.tvTitle.getText().toString());
        assertEquals("课时：120", activity.tvTime.getText().toString());
        assertEquals("已有236人报名", activity.tvApplyPeople.getText().toString());
        assertEquals("课程介绍", activity.yearTopicTablayout.getTitleView(0).getText().toString());
        // Lets the tab page's fragment attach, so getFragments().get(0) is the introduction page.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment intro = activity.getSupportFragmentManager().getFragments().get(0);
        // Two children in llImages, one for each introduction image in the sample reply.
        assertEquals(2, ((LinearLayout) intro.getView().findViewById(R.id.llImages)).getChildCount());

        OrderDetailsTest.click(activity.purchase);
        // Index 1, because the dialog fragment is added after the introduction page.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(1);
        assertTrue(dialog.getDialog().isShowing());

        ZYCourseDetailsActivity second = open(2002);
        waitFor(() -> second.Price.getText().length() > 0);
        // Joined into one string so a single assertion checks price, title and count.
        assertEquals("¥980 二级建造师 考点串讲班 已有158人报名", second.Price.getText() + " " + second.tvTitle.getText() + " " + second.tvApplyPeople.getText());
    }

    /** A bought package offers "去学习"; customer service opens its screen and back closes. */
    @Test
    public void boughtPackageAndButtons() throws Exception {
        server.stop();
        // Unlike serveOver, a one-method JSON drops every other sample reply.
        server = new BackendServer("{\"Common.KeCheng.GetShopDetails\": {\"Result\": \"true\", \"ResultData\": {\"Price\": \"980\","
                + " \"ExistFlag\": \"1\", \"BuyCount\": 100, \"CourseHour\": \"60\", \"FangXiang\": \"二级建造师\", \"PackageName\": \"串讲班\"}}}").start();
        System.setProperty("zybuilder.server", server.url());
        ZYCourseDetailsActivity activity = open(2002);
        waitFor(() -> activity.Price.getText().length() > 0);
        // ExistFlag "1" turns the buy button into 去学习, and the apply count stays empty even though
        // BuyCount is 100.
        assertEquals("去学习", activity.purchase.getText().toString());
        assertEquals("", activity.tvApplyPeople.getText().toString());

        OrderDetailsTest.click(activity.findViewById(R.id.ivKf));
        // Only the intent for ZYFuntalkActivity is checked; that screen is never created.
        assertEquals(ZYFuntalkActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        OrderDetailsTest.click(activity.lnztJtImage);
        // lnztJtImage acts as back: the screen finishes.
        assertTrue(activity.isFinishing());
    }

    /** A server error toasts its message. */
    @Test
    public void serverErrorToastsItsMessage() throws Exception {
        server.stop();
        // Result "false" makes the screen toast errMsg as it is.
        server = new BackendServer("{\"Common.KeCheng.GetShopDetails\": {\"Result\": \"false\", \"errMsg\": \"套餐已下架\"}}").start();
        System.setProperty("zybuilder.server", server.url());
        open(2003);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("套餐已下架", ShadowToast.getTextOfLatestToast());
    }
}
