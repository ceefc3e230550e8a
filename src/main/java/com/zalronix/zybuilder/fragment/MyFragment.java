/*
 * Shows the signed-in user's name, phone and avatar, or a login entry when there is no session,
 * and sends eight rows to their screens. initView wires the views and listeners, and loadData and
 * each later onResume call showUser, which reads UserSession and then fetches the profile. Only a
 * successful fetch makes the name tappable, so the rename dialog always edits a fetched profile.
 * Both saves cast the hosting activity to a presenter view, so the host must implement those
 * interfaces.
 */
package com.zalronix.zybuilder.fragment;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.activity.LoginRegisterQuickActivity;
import com.zalronix.zybuilder.activity.MyMsgCenterActivity;
import com.zalronix.zybuilder.activity.ZYAddressListActivity;
import com.zalronix.zybuilder.activity.ZYCouponActivity;
import com.zalronix.zybuilder.activity.ZYFeedBackActivity;
import com.zalronix.zybuilder.activity.ZYMyCurriculumActivity;
import com.zalronix.zybuilder.activity.ZYMyOrderActivity;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api2.UserInfoApi;
import com.zalronix.zybuilder.contract.ZYSaveImagePresenter;
import com.zalronix.zybuilder.contract.ZYSaveUserInfoPresenter;
import com.zalronix.zybuilder.httpbean.ZYGetUserInfo;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.sign.MyInvite;
import com.zalronix.zybuilder.sign.MySign;
import com.zalronix.zybuilder.utils.ListUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The main screen's fourth tab (我的): the user's header, or a login entry when logged out, and the
 * rows that open the user's own screens. An avatar upload and a name edit go through presenters
 * whose view is the hosting MainActivity, which toasts their results.
 */
public class MyFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Request code for the image picker; onActivityResult ignores any result that comes back under
     * another code.
     */
    static final int PICK_IMAGE = 1;
    /**
     * ROWS and SCREENS are parallel arrays: the row at index i opens the screen at index i, so
     * both must keep the same length and order. For example, my_address at index 4 opens
     * ZYAddressListActivity.
     */
    private static final int[] ROWS = {R.id.my_order, R.id.my_coupon, R.id.my_course, R.id.my_msg,
            R.id.my_address, R.id.my_sign, R.id.my_invite, R.id.my_feedback};
    private static final Class<?>[] SCREENS = {ZYMyOrderActivity.class, ZYCouponActivity.class,
            ZYMyCurriculumActivity.class, MyMsgCenterActivity.class, ZYAddressListActivity.class,
            MySign.class, MyInvite.class, ZYFeedBackActivity.class};
    private View header;
    private View login;
    private TextView name;
    private TextView phone;
    private ImageView avatar;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView() {
        header = rootView.findViewById(R.id.my_header);
        login = rootView.findViewById(R.id.my_login);
        name = rootView.findViewById(R.id.my_name);
        phone = rootView.findViewById(R.id.my_phone);
        avatar = rootView.findViewById(R.id.my_avatar);
        login.setOnClickListener(v -> startActivity(new Intent(activity, LoginRegisterQuickActivity.class)));
        avatar.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE));
        for (int id : ROWS) {
            rootView.findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void loadData() {
        showUser();
    }

    /** Back from the login screen or another row, the header follows the session. */
    @Override
    public void onResume() {
        super.onResume();
        // Skipped until loaded is set, which leaves the first fetch to loadData.
        if (loaded) {
            showUser();
        }
    }

    private void showUser() {
        boolean loggedIn = UserSession.isLogin();
        // The header and the login entry are always set to opposite visibilities, so exactly one
        // of them shows.
        header.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        login.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        // When logged out, nothing is fetched, and the old texts stay in the hidden header.
        if (!loggedIn) {
            return;
        }
        new UserInfoApi().getUserInfo(new ResultCallback<ZYGetUserInfo>() {
            @Override
            public void onSuccess(ZYGetUserInfo result) {
                // The server marks success with the string "true"; anything else shows its error
                // message and leaves the header as it was.
                if (!"true".equals(result.getResult())) {
                    showError(result.getErrMsg());
                    return;
                }
                ZYGetUserInfo.DataBean user = result.getData();
                name.setText(user.getNickName());
                phone.setText(user.getMobile());
                Glide.with(activity).load(user.getHeadImage()).placeholder(R.drawable.ic_head_default2).into(avatar);
                // The listener captures this fetch's profile, so a later rename sends these field
                // values alongside the new name.
                name.setOnClickListener(v -> editName(user));
            }

            @Override
            public void onError(Throwable e) {
                showError(e.getMessage());
            }
        });
    }

    /** The other profile fields are sent back as they stand. */
    private void editName(ZYGetUserInfo.DataBean user) {
        EditText input = new EditText(activity);
        input.setText(user.getNickName());
        // The save is sent only from OK. The cast fails if the host does not implement
        // ZYSaveUserInfoView.
        new AlertDialog.Builder(activity).setTitle(R.string.my_edit_name).setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        new ZYSaveUserInfoPresenter((ZYSaveUserInfoPresenter.ZYSaveUserInfoView) activity)
                                .saveUserInfo(input.getText().toString(), user.getXueLi(), user.getSex(), user.getWorkNianXian()))
                .show();
    }

    /** The picker's chosen image, read from its Uri and sent Base64-encoded. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a missing Intent ends here without sending
        // anything.
        if (requestCode != PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Copies the stream in 4096-byte chunks until read reports no more bytes, so the whole
            // image sits in memory before it is encoded.
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
            // NO_WRAP keeps the Base64 string on one line, with no line breaks inside it.
            new ZYSaveImagePresenter((ZYSaveImagePresenter.ZYSaveImageView) activity)
                    .saveImage(Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (IOException e) {
            showError(e.getMessage());
        }
    }

    /** Every row but feedback needs a login and opens the login screen without one. */
    @Override
    public void onClick(View v) {
        for (int i = 0; i < ROWS.length; i++) {
            // Feedback short-circuits the login check. Any other row calls checkLogin and opens
            // its screen only when that returns true.
            if (v.getId() == ROWS[i] && (SCREENS[i] == ZYFeedBackActivity.class || ListUtils.checkLogin(activity))) {
                startActivity(new Intent(activity, SCREENS[i]));
            }
        }
    }
}
