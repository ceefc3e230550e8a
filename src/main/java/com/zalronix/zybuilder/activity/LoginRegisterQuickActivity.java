/*
 * Runs a sign-in screen that takes a phone number and an SMS code and can also register new users.
 * Text watchers on the two fields resize the input, show the clear icons and turn on the send-code
 * link and the login button. Clicks routed to onClick check the input and call LoginPresenter,
 * which reports back through onSendCodeResult and onLoginResult. Two pieces of state are shared:
 * the loginType string, chosen by two preference buttons and sent with each login, and the PHONE
 * preferences file, which saves the number after a successful login and fills it in on the next
 * launch.
 */
package com.zalronix.zybuilder.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;

import butterknife.OnClick;

import com.meituan.android.walle.WalleChannelReader;
import com.umeng.analytics.MobclickAgent;
import com.zalronix.zybuilder.AppConstants;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.api.AdCache;
import com.zalronix.zybuilder.api.SessionManager;
import com.zalronix.zybuilder.customview.nicedialog.BaseNiceDialog;
import com.zalronix.zybuilder.customview.nicedialog.NiceDialog;
import com.zalronix.zybuilder.customview.nicedialog.NiceViewHolder;
import com.zalronix.zybuilder.customview.nicedialog.ViewConvertListener;
import com.zalronix.zybuilder.golbal.ZYApplicationLike;
import com.zalronix.zybuilder.httpbean.ZYLoginBean;
import com.zalronix.zybuilder.httpbean.ZYZhaoHuiPassword;
import com.zalronix.zybuilder.presenter.LoginPresenter;
import com.zalronix.zybuilder.service.LoginContract;
import com.zalronix.zybuilder.utils.AdJumpUtils;
import com.zalronix.zybuilder.utils.NetworkUtils;
import com.zalronix.zybuilder.utils.PrefsUtil;
import com.zalronix.zybuilder.utils.SmsCountDownTimer;
import com.zalronix.zybuilder.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements the login view callbacks so the presenter can hand send-code and login results back
 * to this screen.
 */
public class LoginRegisterQuickActivity extends BaseActivity implements LoginContract.LoginView {
    TextView passwordLink;
    private ImageView phoneIcon;
    private EditText phoneEdit;
    private ImageView clearPhoneButton;
    private ImageView codeIcon;
    private EditText codeEdit;
    private ImageView clearCodeButton;
    private TextView verifyCodeText;
    private TextView likeOneText;
    private TextView likeTwoText;
    private Group likeGroup;
    private Button loginButton;
    private ImageView checkBox;
    private LoginPresenter presenter;
    /**
     * Last value chosen by getChannelCode. A channel name that matches no listed name leaves it
     * unchanged, so it stays "0" until a listed name is seen.
     */
    private String channelCode = "0";
    /**
     * Sent with every login. It starts at "3", is set to "4" when appType is 2095, and the two
     * preference buttons switch it between "3" and "4".
     */
    private String loginType = "3";
    /**
     * Holds the flag from the last send-code result. The value "0" is the one that shows the
     * preference group.
     */
    private String registerFlag;
    /**
     * Editor on the PHONE preferences file. onLoginResult uses it to save the number that
     * bindViews fills in later.
     */
    private SharedPreferences.Editor prefsEditor;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_register_quick_layout;
    }

    @Override
    public void initData() {
        ZYApplicationLike.getInstance().addLoginActivity(this);
        prefsEditor = getSharedPreferences("PHONE", Context.MODE_PRIVATE).edit();
        SessionManager.attach(this, true);
        PrefsUtil.put(LoginRegisterQuickActivity.this, "First", 1);
        if (AppConstants.appType == 2095) {
            loginType = "4";
        }
        // Created before the views are bound. requestVerifyCode and submitLogin still create it
        // again if it is null.
        presenter = new LoginPresenter(this);
        bindViews();
        // Runs after bindViews, so the number filled in there does not fire the watchers. The
        // send-code link and login button keep their starting state until the user first edits a
        // field.
        bindListeners();
    }

    private void bindViews() {
        phoneIcon = findViewById(R.id.ivPhone);
        phoneEdit = findViewById(R.id.editLoginPhone);
        codeIcon = findViewById(R.id.ivCode);
        clearPhoneButton = findViewById(R.id.ivClearPhone);
        codeEdit = findViewById(R.id.editLoginCode);
        clearCodeButton = findViewById(R.id.ivClearCode);
        verifyCodeText = findViewById(R.id.tvLoginVerifyCode);
        likeOneText = findViewById(R.id.tvQuickLikeOne);
        likeTwoText = findViewById(R.id.tvQuickLikeTwo);
        likeGroup = findViewById(R.id.groupLike);
        loginButton = findViewById(R.id.btnLoginSure);
        checkBox = findViewById(R.id.check_box);
        passwordLink = findViewById(R.id.tvPassword);
        setAgreementSpans(findViewById(R.id.tv_agreement));

        // The saved number comes from onLoginResult after the last successful login. When none is
        // saved, the send-code link is dimmed.
        SharedPreferences sharedPreferences = getSharedPreferences("PHONE", Context.MODE_PRIVATE);
        String defPhone = sharedPreferences.getString("phoneNumber", "");
        if (!TextUtils.isEmpty(defPhone)) {
            phoneEdit.setText(defPhone);
        } else {
            phoneEdit.setText("");
            verifyCodeText.setAlpha(0.7f);
        }

        // Opens the password login screen without finishing this one, so pressing back returns
        // here.
        passwordLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ZYLoginActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Enables login only when the phone field holds at least 11 characters and the code field at
     * least 6. For example, 11 and 5 keeps the button disabled at 0.7 alpha. These lengths are not
     * trimmed, unlike the phone length used for the send-code link.
     */
    private void updateLoginButton() {
        if (phoneEdit.length() >= 11 && codeEdit.length() >= 6) {
            loginButton.setEnabled(true);
            loginButton.setAlpha(1.0f);
        } else {
            loginButton.setEnabled(false);
            loginButton.setAlpha(0.7f);
        }
    }

    private void bindListeners() {
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text decides the state, so a field of only spaces counts as empty:
                // the clear icon is hidden and the text returns to the 16dp hint size.
                if (phoneEdit.getText().toString().trim().isEmpty()) {
                    clearPhoneButton.setVisibility(View.GONE);
                    phoneEdit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                } else {
                    clearPhoneButton.setVisibility(View.VISIBLE);
                    phoneEdit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                }
                updateLoginButton();
                // The send-code link follows the trimmed phone length: at 10 digits it stays
                // dimmed and disabled, and the 11th digit enables it. The number is only checked
                // against the pattern later, in requestVerifyCode.
                if (phoneEdit.getText().toString().trim().length() >= 11) {
                    verifyCodeText.setAlpha(1f);
                    verifyCodeText.setEnabled(true);
                } else {
                    verifyCodeText.setAlpha(0.7f);
                    verifyCodeText.setEnabled(false);
                }
                // Keeps the cursor at the end after every change, including text set from code
                // such as a clear.
                phoneEdit.setSelection(phoneEdit.getText().length());
            }
        });
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the same empty rule as the phone field, but the code field does not affect
                // the send-code link.
                if (codeEdit.getText().toString().trim().isEmpty()) {
                    clearCodeButton.setVisibility(View.GONE);
                    codeEdit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                } else {
                    clearCodeButton.setVisibility(View.VISIBLE);
                    codeEdit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                }
                updateLoginButton();
                codeEdit.setSelection(codeEdit.getText().length());
            }
        });

        clearPhoneButton.setOnClickListener(view -> LoginRegisterQuickActivity.this.clearPhone(view));
        clearCodeButton.setOnClickListener(view -> LoginRegisterQuickActivity.this.clearCode(view));
    }

    /**
     * Sets the 16dp size directly after emptying the field. The watcher also sets it once the text
     * becomes empty.
     */
    private void clearPhone(View view) {
        phoneEdit.setText("");
        phoneEdit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
    }

    private void clearCode(View view) {
        codeEdit.setText("");
        codeEdit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ivLoginBack, R.id.tvLoginTitle, R.id.ivClearPhone, R.id.ivClearCode,
            R.id.tvLoginVerifyCode, R.id.tvQuickLikeOne, R.id.tvQuickLikeTwo, R.id.btnLoginSure, R.id.tv_lv_phone_error_teg, R.id.check_box})
    public void onClick(View view) {
        // Dispatches each bound click by view id. Any id not listed falls through to the default
        // branch, which does nothing.
        switch (view.getId()) {
            case R.id.ivLoginBack:
                finish();
                break;
            // Opens the main screen and logs an analytics event, leaving this screen on the back
            // stack.
            case R.id.tvLoginTitle:
                MobclickAgent.onEvent(this, "home_look");
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.ivClearPhone:
                phoneEdit.setText("");
                break;
            case R.id.ivClearCode:
                codeEdit.setText("");
                break;
            case R.id.tvLoginVerifyCode:
                requestVerifyCode();
                break;
            case R.id.tv_lv_phone_error_teg:
                showNoCodeDialog(this);
                break;
            // The two preference buttons act as a radio pair: each one sets loginType and marks
            // only itself as selected.
            case R.id.tvQuickLikeOne:
                loginType = "3";
                likeOneText.setSelected(true);
                likeTwoText.setSelected(false);
                break;
            case R.id.tvQuickLikeTwo:
                loginType = "4";
                likeOneText.setSelected(false);
                likeTwoText.setSelected(true);
                break;
            case R.id.btnLoginSure:
                submitLogin();
                break;
            // The check box is an ImageView whose selected state means the user agrees.
            // submitLogin reads it before anything else.
            case R.id.check_box:
                checkBox.setSelected(!checkBox.isSelected());
                break;
            default:
                break;
        }
    }

    private void showNoCodeDialog(AppCompatActivity activity) {

        // Shows a one-button dialog with no background dimming that also closes on a touch outside
        // it. Its button only dismisses the dialog.
        NiceDialog.init().setLayoutId(R.layout.dialog_common_layout).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                holder.setText(R.id.tv_dialog_tip, "如果您无法正常获取验证码，请联系: 400-000-0000");
                holder.setText(R.id.tv_dialog_title, "无法接收到验证码?");
                holder.setTextColor(R.id.tv_verification_sure, Color.parseColor("#FF3D7EFB"));
                holder.setOnClickListener(R.id.tv_verification_sure, v -> dismissDialog(dialog, v));

            }

            private void dismissDialog(BaseNiceDialog dialog, View v) {
                dialog.dismiss();
            }
        }).setDimAmount(0.0f).setOutCancel(true).setWidth(ViewGroup.LayoutParams.WRAP_CONTENT).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).show(activity.getSupportFragmentManager());
    }

    private void requestVerifyCode() {
        String phone = phoneEdit.getText().toString().trim();
        // Allows an optional leading 0, then a 1, then exactly ten digits. For example,
        // "12345678901" (11 characters) and "012345678901" (12 characters) pass, while
        // "1234567890" (10 characters) fails.
        Pattern pattern = Pattern.compile("^0?1\\d{10}$");
        Matcher matcher = pattern.matcher(phone);
        // Empty input is tested before the pattern so a blank field gets its own message, even
        // though the pattern would reject it anyway.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(getApplicationContext(), "手机号必填", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!matcher.matches()) {
            Toast.makeText(getApplicationContext(), "手机号不符合规范", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!NetworkUtils.isConnected(this)) {
            Toast.makeText(getApplicationContext(), R.string.play_no_connect, Toast.LENGTH_SHORT).show();
            return;
        }
        if (presenter == null) {
            presenter = new LoginPresenter(this);
        }
        // The answer arrives in onSendCodeResult, which starts the countdown.
        presenter.sendCode(3, phone);
    }

    private void submitLogin() {
        // The agreement is checked first, so while the box is unticked no other field errors are
        // shown.
        if (!checkBox.isSelected()) {
            ToastUtils.show("请勾选相关协议");
            return;
        }
        String phone = phoneEdit.getText().toString().trim();
        Pattern pattern = Pattern.compile("^0?1\\d{10}$");
        Matcher matcher = pattern.matcher(phone);
        // The code is not trimmed, so a code made only of spaces passes the empty check and is
        // sent unchanged.
        String code = codeEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(getApplicationContext(), "手机号必填", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!matcher.matches()) {
            Toast.makeText(getApplicationContext(), "手机号不符合规范", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(getApplicationContext(), "验证码必填", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!NetworkUtils.isConnected(this)) {
            Toast.makeText(getApplicationContext(), "暂无网络，请稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        if (presenter == null) {
            presenter = new LoginPresenter(this);
        }
        // The phone is cached before the request goes out, so it is stored even if the login then
        // fails.
        AdCache.savePhone(phone);
        // Sends the device brand, the current loginType and the channel code. The answer comes
        // back in onLoginResult.
        presenter.login(phone, code, Build.BRAND, loginType, getChannelCode());
    }

    /**
     * Maps the APK's Walle channel name to a numeric channel code, ignoring case. Null maps to "3",
     * the same as "Yyb".
     */
    private String getChannelCode() {
        // Names are compared ignoring case, so "XCZC" and "xczc" both give "17".
        String channelName = WalleChannelReader.getChannel(this.getApplicationContext());
        if (channelName == null) {
            channelCode = "3";
        } else if (channelName.equalsIgnoreCase("Zalronix")) {
            channelCode = "1";
        } else if (channelName.equalsIgnoreCase("Qh360")) {
            channelCode = "2";
        } else if (channelName.equalsIgnoreCase("Yyb")) {
            channelCode = "3";
        } else if (channelName.equalsIgnoreCase("Baidu")) {
            channelCode = "4";
        } else if (channelName.equalsIgnoreCase("Wdj")) {
            channelCode = "5";
        } else if (channelName.equalsIgnoreCase("Huawei")) {
            channelCode = "6";
        } else if (channelName.equalsIgnoreCase("Xiaomi")) {
            channelCode = "7";
        } else if (channelName.equalsIgnoreCase("Meizu")) {
            channelCode = "8";
        } else if (channelName.equalsIgnoreCase("Samsungapps")) {
            channelCode = "9";
        } else if (channelName.equalsIgnoreCase("Oppo")) {
            channelCode = "10";
        } else if (channelName.equalsIgnoreCase("Vivo")) {
            channelCode = "11";
        } else if (channelName.equalsIgnoreCase("Anzhi")) {
            channelCode = "12";
        } else if (channelName.equalsIgnoreCase("mumayi")) {
            channelCode = "13";
        } else if (channelName.equalsIgnoreCase("lianxiang")) {
            channelCode = "14";
        } else if (channelName.equalsIgnoreCase("sougou")) {
            channelCode = "16";
        } else if (channelName.equalsIgnoreCase("xczc")) {
            channelCode = "17";
        }
        // When the name matches nothing listed, the result is whatever an earlier call set, or "0"
        // on the first call.
        return channelCode;
    }

    @Override
    public void onLoginResult(ZYLoginBean loginBean) {
        // Only the exact string "true" counts as success. Any other value shows the server's error
        // message and keeps this screen open.
        if (loginBean.getResult().equals("true")) {
            prefsEditor.putString("phoneNumber", phoneEdit.getText().toString().trim());
            // commit writes synchronously, so the number is saved to disk before this screen
            // finishes. bindViews reads it on the next launch.
            prefsEditor.commit();
            AdCache.setFlag(false);
            PrefsUtil.put(this, "Mobile", phoneEdit.getText().toString().trim());
            PrefsUtil.put(this, "LoginCount", loginBean.getResultData().getLoginCount());
            PrefsUtil.put(this, "AuthKey", loginBean.getResultData().getAuthKey());
            PrefsUtil.put(this, "UserGroupId", loginBean.getResultData().getUserGroupId());
            PrefsUtil.put(this, "Record", true);
            PrefsUtil.put(this, "MoKaoDialog", true);
            // Announces the login with an app-specific broadcast action before the interest screen
            // starts and this one finishes.
            sendBroadcast(new Intent("com.zalronix.login.success"));
            Intent intent = new Intent(this, ZYInterestActivity.class);
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(this, loginBean.getErrMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSendCodeResult(ZYZhaoHuiPassword zyZhaoHuiPassword) {
        registerFlag = zyZhaoHuiPassword.getIsyx();
        // A flag of "0" shows the preference buttons so the user can pick a login type. Any other
        // value, including null, hides them, and loginType keeps its current value.
        if (TextUtils.equals(zyZhaoHuiPassword.getIsyx(), "0")) {
            likeGroup.setVisibility(View.VISIBLE);
        } else {
            likeGroup.setVisibility(View.GONE);
        }
        // Starts a 60-second countdown on the send-code link that ticks once per second.
        new SmsCountDownTimer(verifyCodeText, 60000, 1000, false, true).start();
        ToastUtils.show(getString(R.string.str_code_send_success));
    }

    //此处设置为隐私协议的点击事件
    private void setAgreementSpans(TextView textView) {
        // Colours and links are placed by offsets from the end of the agreement text: the user
        // agreement covers the 13th to the 7th character from the end, and the privacy policy the
        // last 6. For a 30-character text that gives [17,23) and [24,30), leaving character 23
        // plain. The text must be at least 13 characters long or setSpan throws.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(textView.getText().toString());
        stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.xieyi_color)), stringBuilder.length() - 13, stringBuilder.length() - 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.xieyi_color)), stringBuilder.length() - 6, stringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AdJumpUtils.openUserAgreement(LoginRegisterQuickActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, stringBuilder.length() - 13, stringBuilder.length() - 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AdJumpUtils.openPrivacyPolicy(LoginRegisterQuickActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, stringBuilder.length() - 6, stringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(stringBuilder)) {
            // LinkMovementMethod is what lets the clickable spans receive taps. The transparent
            // highlight hides the background that would otherwise appear when a link is tapped.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.parseColor("#00ffffff"));
            textView.setText(stringBuilder);
        }
    }
}
