/*
 * Drives the invite screen through SignInviteApi. initData binds the views and adapters, asks for
 * the invite code and starts loadRecords, and the button sends the typed code to useCode, whose
 * success refreshes the gold sum and calls loadRecords again. The two ArrayAdapters are created
 * once and refilled in place, so the ListViews keep the same adapters across reloads. Every answer
 * lands in a ResultCallback that writes straight into the views.
 */
package com.zalronix.zybuilder.sign;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.activity.BaseActivity;
import com.zalronix.zybuilder.api2.SignInviteApi;
import com.zalronix.zybuilder.httpbean.signinvite.ZYAwardDetail;
import com.zalronix.zybuilder.httpbean.signinvite.ZYInviteCodeBean;
import com.zalronix.zybuilder.httpbean.signinvite.ZYInviteDetail;
import com.zalronix.zybuilder.httpbean.signinvite.ZYUseInviteCodeBean;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.utils.ToastUtils;

/**
 * The invitations: my invite code and gold sum, the entry for a friend's code, and the invite and
 * award records. IsUsed 1 is taken as "a friend's code is already used", which hides the entry. A
 * code the server accepts updates the gold sum and reloads the records; a refused one toasts the
 * server's message.
 */
public class MyInvite extends BaseActivity {
    /**
     * Created with the activity, so every request on this screen goes through the same
     * SignInviteApi instance.
     */
    private final SignInviteApi api = new SignInviteApi();
    TextView tvInviteCode;
    TextView tvGoldSum;
    View llUseCode;
    EditText etInviteCode;
    /**
     * Hold the display lines for the two lists; each line is formatted with getString from a
     * string resource rather than kept as a bean.
     */
    private ArrayAdapter<String> invites;
    private ArrayAdapter<String> awards;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_invite;
    }

    @Override
    public void initData() {
        tvInviteCode = findViewById(R.id.tv_invite_code);
        tvGoldSum = findViewById(R.id.tv_gold_sum);
        llUseCode = findViewById(R.id.ll_use_code);
        etInviteCode = findViewById(R.id.et_invite_code);
        invites = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        awards = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.lv_invite_detail)).setAdapter(invites);
        ((ListView) findViewById(R.id.lv_award_detail)).setAdapter(awards);
        // The typed text is sent unchecked, even when empty; only the server's answer decides
        // whether it is accepted.
        findViewById(R.id.btn_use_code).setOnClickListener(v -> useCode(etInviteCode.getText().toString()));
        api.getInviteCode(new ResultCallback<ZYInviteCodeBean>() {
            @Override
            public void onSuccess(ZYInviteCodeBean result) {
                ZYInviteCodeBean.ResultDataBean data = result.getResultData();
                // Success needs result to be the string true and data to be present; otherwise
                // errMsg is toasted and none of the three views is updated.
                if ("true".equals(result.getResult()) && data != null) {
                    tvInviteCode.setText(getString(R.string.invite_code, data.getInviteCode()));
                    tvGoldSum.setText(getString(R.string.gold_sum, data.getGoldSum()));
                    // IsUsed arrives as a string here and is compared with "1"; any other value,
                    // null included, keeps the entry visible.
                    llUseCode.setVisibility("1".equals(data.getIsUsed()) ? View.GONE : View.VISIBLE);
                } else {
                    ToastUtils.show(result.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
            }
        });
        // loadRecords does not depend on the invite-code answer, so the two lists fill whether or
        // not that request succeeds.
        loadRecords();
    }

    private void useCode(String code) {
        api.useInviteCode(code, new ResultCallback<ZYUseInviteCodeBean>() {
            @Override
            public void onSuccess(ZYUseInviteCodeBean result) {
                ZYUseInviteCodeBean.ResultDataBean data = result.getResultData();
                // When result is true but data is null, the gold sum and the entry stay as they
                // were, yet the records still reload.
                if ("true".equals(result.getResult())) {
                    if (data != null) {
                        tvGoldSum.setText(getString(R.string.gold_sum, data.getGoldSum()));
                        // In this bean IsUsed is an int, so 1 hides the entry, matching the string
                        // check in initData.
                        llUseCode.setVisibility(data.getIsUsed() == 1 ? View.GONE : View.VISIBLE);
                    }
                    loadRecords();
                } else {
                    ToastUtils.show(result.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }

    private void loadRecords() {
        api.getInviteDetail(new ResultCallback<ZYInviteDetail>() {
            @Override
            public void onSuccess(ZYInviteDetail result) {
                // Clearing first keeps a reload after a used code from appending duplicate rows;
                // ArrayAdapter tells its ListView on clear and on each add.
                invites.clear();
                // Null result data leaves the list empty, since it was just cleared.
                if (result.getResultData() != null) {
                    for (ZYInviteDetail.ResultDataBean item : result.getResultData()) {
                        invites.add(getString(R.string.record_line, item.getNickName(), item.getTypeName(), item.getGold()));
                    }
                }
            }

            // A failed load leaves the list as it was and shows the user no message.
            @Override
            public void onError(Throwable e) {
            }
        });
        api.getAwardDetail(new ResultCallback<ZYAwardDetail>() {
            @Override
            public void onSuccess(ZYAwardDetail result) {
                awards.clear();
                if (result.getResultData() != null) {
                    for (ZYAwardDetail.ResultDataBean item : result.getResultData()) {
                        // award_line formats only the type name and gold, while record_line also
                        // leads with the nickname.
                        awards.add(getString(R.string.award_line, item.getTypeName(), item.getGold()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
