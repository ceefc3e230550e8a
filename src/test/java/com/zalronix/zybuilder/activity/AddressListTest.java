/*
 * Drives the address list screen against the local server. One test adds and edits addresses
 * through the activity.editor dialog with the sample data. The other serves two addresses, moves
 * the default and deletes one. row reads rows by child index, and save presses the dialog's
 * positive button.
 */
package com.zalronix.zybuilder.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.zybuilder.BackendTest;
import com.zalronix.zybuilder.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddressListTest extends BackendTest {
    /**
     * Template for one GetAddressList entry: TableId, XingMing and IsDefault are filled in, and
     * every address shares the same phone and place.
     */
    private static final String ADDRESS = "{\"TableId\": %d, \"XingMing\": \"%s\", \"Mobile\": \"13800138000\", \"Province\": \"北京市\", \"City\": \"北京市\", \"Address\": \"1号\", \"IsDefault\": \"%s\"}";

    private static String row(RecyclerView list, int position, int id) {
        // getChildAt indexes the laid-out children, which match adapter positions only while the
        // list is short enough to show from the top.
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    private static void save(ZYAddressListActivity activity) {
        activity.editor.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click's posted work once; the save reply itself still needs waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list shows the addresses; a new one (province and city from the server's list) and an edit each show after saving. */
    @Test
    public void addsAndEditsAddresses() {
        ZYAddressListActivity activity = Robolectric.buildActivity(ZYAddressListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvAddress);
        // Waits for both the one sample address and the two-entry province list the spinners use.
        waitFor(() -> list.getChildCount() == 1 && activity.provinces.size() == 2);
        assertEquals("张三  13800138000", row(list, 0, R.id.tvAddressName));
        assertEquals("北京市北京市海淀区中关村大街1号", row(list, 0, R.id.tvAddressDetail));
        assertEquals("默认地址", row(list, 0, R.id.tvAddressDefault));

        activity.findViewById(R.id.tvAddAddress).performClick();
        ((EditText) activity.editor.findViewById(R.id.etName)).setText("李四");
        ((EditText) activity.editor.findViewById(R.id.etPhone)).setText("13900139000");
        ((EditText) activity.editor.findViewById(R.id.etAddress)).setText("工业园区1号");
        ((Spinner) activity.editor.findViewById(R.id.spProvince)).setSelection(1);
        // Lets the main looper deliver the province selection before the city is picked.
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) activity.editor.findViewById(R.id.spCity)).setSelection(1);
        save(activity);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("李四  13900139000", row(list, 1, R.id.tvAddressName));
        // Province index 1 and city index 1 give 江苏省苏州市, which comes before the street typed in
        // etAddress.
        assertEquals("江苏省苏州市工业园区1号", row(list, 1, R.id.tvAddressDetail));
        assertEquals("设为默认", row(list, 1, R.id.tvAddressDefault));

        // Opens the same dialog, filled in from row 0.
        list.getChildAt(0).findViewById(R.id.tvAddressEdit).performClick();
        assertEquals("张三", ((EditText) activity.editor.findViewById(R.id.etName)).getText().toString());
        ((EditText) activity.editor.findViewById(R.id.etAddress)).setText("中关村大街2号");
        save(activity);
        waitFor(() -> row(list, 0, R.id.tvAddressDetail).endsWith("2号"));
        assertEquals("北京市北京市中关村大街2号", row(list, 0, R.id.tvAddressDetail));
        // Still two rows: saving an edited address replaces it instead of adding one.
        assertEquals(2, list.getChildCount());
    }

    /** A new default is the only one; a deleted address is gone from the list. */
    @Test
    public void setsTheDefaultAndDeletes() throws Exception {
        // Replaces only GetAddressList: 401 is default ("1") and 402 is not ("0").
        serveOver(new JSONObject().put("JianZaoApiYiJianCopy.JZSUserInfoV4.GetAddressList", new JSONObject(
                "{\"Result\": \"true\", \"Data\": [" + String.format(ADDRESS, 401, "张三", "1") + "," + String.format(ADDRESS, 402, "李四", "0") + "]}")));
        ZYAddressListActivity activity = Robolectric.buildActivity(ZYAddressListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvAddress);
        waitFor(() -> list.getChildCount() == 2);

        list.getChildAt(1).findViewById(R.id.tvAddressDefault).performClick();
        // Once 402 is default, 401 must show 设为默认 again, so only one default remains.
        waitFor(() -> row(list, 1, R.id.tvAddressDefault).equals("默认地址"));
        assertEquals("设为默认", row(list, 0, R.id.tvAddressDefault));

        list.getChildAt(0).findViewById(R.id.tvAddressDelete).performClick();
        waitFor(() -> list.getChildCount() == 1);
        // Deleting 401 leaves 402 alone at row 0, still the default.
        assertEquals("李四  13800138000", row(list, 0, R.id.tvAddressName));
        assertEquals("默认地址", row(list, 0, R.id.tvAddressDefault));
    }
}
