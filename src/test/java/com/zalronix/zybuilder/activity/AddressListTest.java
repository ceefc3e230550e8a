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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AddressListTest extends BackendTest {
    private static final String LIST = "\"JianZaoApiYiJianCopy.JZSUserInfoV4.GetAddressList\": {\"Result\": \"true\", \"Data\": [%s]}";
    private static final String ZHANG = "{\"TableId\": 401, \"XingMing\": \"张三\", \"Mobile\": \"13800138000\", \"Province\": \"北京市\", \"City\": \"北京市\", \"Address\": \"海淀区中关村大街1号\", \"IsDefault\": \"%s\"}";
    private static final String LI = "{\"TableId\": 402, \"XingMing\": \"李四\", \"Mobile\": \"13900139000\", \"Province\": \"江苏省\", \"City\": \"苏州市\", \"Address\": \"工业园区1号\", \"IsDefault\": \"%s\"}";
    private BackendServer changed;

    /** From here on the server answers with the given data: the list after a change, and the one change it takes. */
    private void serverNowHolds(String list, String change) throws IOException {
        changed = new BackendServer("{" + String.format(LIST, list) + ", \"JianZaoApiYiJianCopy.JZSUserInfoV4." + change + "\": {\"Result\": \"true\"}}").start();
        System.setProperty("zybuilder.server", changed.url());
    }

    @After
    public void stopChanged() {
        if (changed != null) {
            changed.stop();
        }
    }

    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    private static void save(ZYAddressListActivity activity) {
        activity.editor.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list shows the addresses; a new one (province and city from the server's list) and an edit each show after saving. */
    @Test
    public void addsAndEditsAddresses() throws IOException {
        ZYAddressListActivity activity = Robolectric.buildActivity(ZYAddressListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvAddress);
        waitFor(() -> list.getChildCount() == 1 && activity.provinces.size() == 2);
        assertEquals("张三  13800138000", row(list, 0, R.id.tvAddressName));
        assertEquals("北京市北京市海淀区中关村大街1号", row(list, 0, R.id.tvAddressDetail));
        assertEquals("默认地址", row(list, 0, R.id.tvAddressDefault));

        activity.findViewById(R.id.tvAddAddress).performClick();
        ((EditText) activity.editor.findViewById(R.id.etName)).setText("李四");
        ((EditText) activity.editor.findViewById(R.id.etPhone)).setText("13900139000");
        ((EditText) activity.editor.findViewById(R.id.etAddress)).setText("工业园区1号");
        ((Spinner) activity.editor.findViewById(R.id.spProvince)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) activity.editor.findViewById(R.id.spCity)).setSelection(1);
        serverNowHolds(String.format(ZHANG, "1") + "," + String.format(LI, "0"), "AddEditAddress?City=苏州市");
        save(activity);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("江苏省苏州市工业园区1号", row(list, 1, R.id.tvAddressDetail));
        assertEquals("设为默认", row(list, 1, R.id.tvAddressDefault));

        list.getChildAt(0).findViewById(R.id.tvAddressEdit).performClick();
        assertEquals("张三", ((EditText) activity.editor.findViewById(R.id.etName)).getText().toString());
        ((EditText) activity.editor.findViewById(R.id.etAddress)).setText("中关村大街2号");
        changed.stop();
        serverNowHolds(String.format(ZHANG.replace("海淀区中关村大街1号", "中关村大街2号"), "1"), "AddEditAddress?TableId=401");
        save(activity);
        waitFor(() -> list.getChildCount() == 1 && row(list, 0, R.id.tvAddressDetail).endsWith("2号"));
        assertEquals("北京市北京市中关村大街2号", row(list, 0, R.id.tvAddressDetail));
    }

    /** Setting the default and deleting send the address's id, and the list shows the result. */
    @Test
    public void setsTheDefaultAndDeletes() throws IOException {
        serverNowHolds(String.format(ZHANG, "1") + "," + String.format(LI, "0"), "AddEditAddress");
        ZYAddressListActivity activity = Robolectric.buildActivity(ZYAddressListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvAddress);
        waitFor(() -> list.getChildCount() == 2);

        changed.stop();
        serverNowHolds(String.format(ZHANG, "0") + "," + String.format(LI, "1"), "SetDefaultAddress?TableId=402");
        list.getChildAt(1).findViewById(R.id.tvAddressDefault).performClick();
        waitFor(() -> row(list, 1, R.id.tvAddressDefault).equals("默认地址"));
        assertEquals("设为默认", row(list, 0, R.id.tvAddressDefault));

        changed.stop();
        serverNowHolds(String.format(LI, "1"), "DeleteAddress?TableId=401");
        list.getChildAt(0).findViewById(R.id.tvAddressDelete).performClick();
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("李四  13900139000", row(list, 0, R.id.tvAddressName));
    }
}
