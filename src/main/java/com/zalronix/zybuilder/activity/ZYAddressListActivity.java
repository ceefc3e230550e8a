/*
 * Manages the user's delivery addresses against the server. initData wires the list and then
 * requests two things separately: the addresses, and the province and city table that is kept in
 * provinces. Each row can set the default, edit or delete. Every change is a server call with a
 * Reload callback, which reloads the whole list on success instead of changing it locally. edit
 * builds a dialog form over provinces, so its spinners offer choices only once that table has
 * arrived. Saving calls addAddress for new and edited addresses alike.
 */
package com.zalronix.zybuilder.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.api2.AddAddressServiceImpl;
import com.zalronix.zybuilder.api2.AddressListApi;
import com.zalronix.zybuilder.api2.CityApi;
import com.zalronix.zybuilder.api2.DefaultAddressServiceImpl;
import com.zalronix.zybuilder.api2.DeleteAddressServiceImpl;
import com.zalronix.zybuilder.common.recycler.ViewHolder;
import com.zalronix.zybuilder.common.recycler.adapter.CommonAdapter;
import com.zalronix.zybuilder.httpbean.ZYBaseHttpBean;
import com.zalronix.zybuilder.httpbean.ZYGetAddressList;
import com.zalronix.zybuilder.httpbean.ZYGetCity;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.utils.ListUtils;
import com.zalronix.zybuilder.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's delivery addresses: add, edit, delete, and set the default. After each change the
 * list is loaded again from the server.
 */
public class ZYAddressListActivity extends BaseActivity {
    /**
     * Read by the adapter; each load replaces its contents as a whole.
     */
    private final List<ZYGetAddressList.DataBean> addresses = new ArrayList<>();
    /**
     * Filled once by the city request. It stays empty until the reply comes, and stays empty for
     * good if the request fails.
     */
    final List<ZYGetCity.DataBean> provinces = new ArrayList<>();
    private RecyclerView rvAddress;
    AlertDialog editor;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.title_text)).setText(R.string.address_title);
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        findViewById(R.id.tvAddAddress).setOnClickListener(v -> edit(null));
        rvAddress = findViewById(R.id.rvAddress);
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        rvAddress.setAdapter(new CommonAdapter<ZYGetAddressList.DataBean>(this, addresses, R.layout.item_address) {
            @Override
            protected void convert(ViewHolder holder, ZYGetAddressList.DataBean address, int position) {
                // An isDefault of "1" marks the default address; only the other rows get a click
                // handler on the default label.
                boolean isDefault = "1".equals(address.getIsDefault());
                holder.setText(R.id.tvAddressName, address.getXingMing() + "  " + address.getMobile());
                holder.setText(R.id.tvAddressDetail, address.getProvince() + address.getCity() + address.getAddress());
                holder.setText(R.id.tvAddressDefault, getString(isDefault ? R.string.address_is_default : R.string.address_set_default));
                // Passing null clears any listener left behind when a row view is reused from a
                // non-default address.
                holder.getView(R.id.tvAddressDefault).setOnClickListener(isDefault ? null : v ->
                        new DefaultAddressServiceImpl().setDefaultAddress(address.getTableId(), "1", new Reload<>()));
                holder.getView(R.id.tvAddressEdit).setOnClickListener(v -> edit(address));
                // Deletes at once on tap; the reply then reloads the list.
                holder.getView(R.id.tvAddressDelete).setOnClickListener(v ->
                        new DeleteAddressServiceImpl().deleteAddress(address.getTableId(), new Reload<>()));
            }
        });
        load();
        // Requested alongside the list, and a failure is ignored, which leaves the spinners empty.
        new CityApi().getCityData(new ResultCallback<ZYGetCity>() {
            @Override
            public void onSuccess(ZYGetCity result) {
                if (ListUtils.isNotEmpty(result.getData())) {
                    provinces.addAll(result.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    private void load() {
        new AddressListApi().getAddressList(new ResultCallback<ZYGetAddressList>() {
            @Override
            public void onSuccess(ZYGetAddressList result) {
                // The result field is not checked here; whatever Data came back is shown.
                addresses.clear();
                if (result.getData() != null) {
                    addresses.addAll(result.getData());
                }
                rvAddress.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }

    /** Reloads the list after a change the server took; otherwise shows why not. */
    private class Reload<T extends ZYBaseHttpBean> implements ResultCallback<T> {
        @Override
        public void onSuccess(T result) {
            // A result other than "true" shows the server's error message and leaves the list
            // unchanged.
            if ("true".equals(result.getResult())) {
                load();
            } else {
                ToastUtils.show(result.getErrMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            ToastUtils.show(e.getMessage());
        }
    }

    /** The form for a new address (null) or for editing one; province and city are chosen from the server's list. */
    private void edit(ZYGetAddressList.DataBean address) {
        View form = getLayoutInflater().inflate(R.layout.dialog_address_edit, null);
        EditText etName = form.findViewById(R.id.etName);
        EditText etPhone = form.findViewById(R.id.etPhone);
        EditText etAddress = form.findViewById(R.id.etAddress);
        CheckBox cbDefault = form.findViewById(R.id.cbDefault);
        Spinner spProvince = form.findViewById(R.id.spProvince);
        Spinner spCity = form.findViewById(R.id.spCity);
        // names follows provinces in order, so a spinner position is also an index into provinces.
        List<String> names = new ArrayList<>();
        for (ZYGetCity.DataBean province : provinces) {
            names.add(province.getProvinceName());
        }
        spProvince.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names));
        spProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                List<String> cities = new ArrayList<>();
                for (ZYGetCity.DataBean.CityBean city : provinces.get(position).getCityList()) {
                    cities.add(city.getCityName());
                }
                spCity.setAdapter(new ArrayAdapter<>(ZYAddressListActivity.this, android.R.layout.simple_spinner_item, cities));
                if (address != null) {
                    // indexOf returns -1 when the stored city is not in the list, and max turns
                    // that into the first city. For a new address, the first city stays selected.
                    spCity.setSelection(Math.max(0, cities.indexOf(address.getCity())));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        if (address != null) {
            etName.setText(address.getXingMing());
            etPhone.setText(address.getMobile());
            etAddress.setText(address.getAddress());
            cbDefault.setChecked("1".equals(address.getIsDefault()));
            // Same fallback for the province: an unknown name selects the first. The selection
            // listener then fills in the cities and picks the stored city.
            spProvince.setSelection(Math.max(0, names.indexOf(address.getProvince())));
        }
        // Held in a field so the open dialog stays reachable from this screen.
        editor = new AlertDialog.Builder(this)
                .setTitle(address == null ? R.string.address_add : R.string.address_edit)
                .setView(form)
                .setPositiveButton(R.string.address_save, (d, w) -> new AddAddressServiceImpl().addAddress(
                        etName.getText().toString(), etPhone.getText().toString(), etAddress.getText().toString(),
                        cbDefault.isChecked() ? "1" : "0", String.valueOf(spProvince.getSelectedItem()),
                        address == null ? "0" : address.getTableId(), String.valueOf(spCity.getSelectedItem()), new Reload<>()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
