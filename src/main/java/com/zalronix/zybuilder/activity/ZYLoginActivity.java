/*
 * Checks the two fields, then sends the phone, password, device brand and a login type to
 * LoginRequest. On a confirmed login it stores the session before leaving. The activity registers
 * itself with the application, so exitLoginChange can close every login screen at once after the
 * interest screen is started. A network error shows a fixed no-network toast.
 */
package com.zalronix.zybuilder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.EditText;

import com.zalronix.zybuilder.AppConstants;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.api.AdCache;
import com.zalronix.zybuilder.api2.LoginRequest;
import com.zalronix.zybuilder.golbal.ZYApplicationLike;
import com.zalronix.zybuilder.httpbean.ZYLoginBean;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.utils.PrefsUtil;
import com.zalronix.zybuilder.utils.ToastUtils;

/**
 * Password login. A login the server takes saves the session as code login does, closes the login
 * screens and opens the interest choice; a refusal toasts the server's message.
 */
public class ZYLoginActivity extends BaseActivity {
    private EditText phoneEdit;
    private EditText passwordEdit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zy_login;
    }

    @Override
    public void initData() {
        // Registered so the application's exitLoginChange closes this screen together with the
        // other login screens after success.
        ZYApplicationLike.getInstance().addLoginActivity(this);
        phoneEdit = findViewById(R.id.editLoginPhone);
        passwordEdit = findViewById(R.id.editLoginPassword);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btnLoginSure).setOnClickListener(v -> login());
    }

    private void login() {
        // Only the phone is trimmed; the password is sent exactly as typed, spaces included.
        String phone = phoneEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            ToastUtils.show("请输入手机号和密码");
            return;
        }
        // The login type depends only on AppConstants.appType: "4" for that one value, "3" for any
        // other.
        String loginType = AppConstants.appType == 2095 ? "4" : "3";
        new LoginRequest().loginWithPassword(phone, password, Build.BRAND, loginType, new ResultCallback<ZYLoginBean>() {
            @Override
            public void onSuccess(ZYLoginBean bean) {
                if (!"true".equals(bean.getResult())) {
                    ToastUtils.show(bean.getErrMsg());
                    return;
                }
                // commit() writes the phone synchronously, before the other preferences are stored
                // and before the broadcast.
                getSharedPreferences("PHONE", Context.MODE_PRIVATE).edit().putString("phoneNumber", phone).commit();
                AdCache.setFlag(false);
                PrefsUtil.put(context, "Mobile", phone);
                PrefsUtil.put(context, "LoginCount", bean.getResultData().getLoginCount());
                PrefsUtil.put(context, "AuthKey", bean.getResultData().getAuthKey());
                PrefsUtil.put(context, "UserGroupId", bean.getResultData().getUserGroupId());
                PrefsUtil.put(context, "Record", true);
                PrefsUtil.put(context, "MoKaoDialog", true);
                // Sent only after the session keys are stored, so receivers reacting to the login
                // can already read them.
                sendBroadcast(new Intent("com.zalronix.login.success"));
                startActivity(new Intent(context, ZYInterestActivity.class));
                // Called after startActivity, so the interest screen is already launched when the
                // login screens close.
                ZYApplicationLike.getInstance().exitLoginChange();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show("暂无网络，请稍后重试");
            }
        });
    }
}
