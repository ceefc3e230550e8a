/*
 * Drives the daily sign-in screen through three server calls on SignInviteApi. initData wires the
 * views, then fetches today's state with the gold sum, and separately the record list. The
 * button's signIn posts a sign-in; when it is accepted, both views update from local state and the
 * records are fetched again. goldSum mirrors the number in tvGoldSum, so a sign-in can add its
 * gold without asking the server for the sum. showSigned keeps the button enabled only while today
 * is unsigned.
 */
package com.zalronix.zybuilder.sign;

import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.activity.BaseActivity;
import com.zalronix.zybuilder.api2.SignInviteApi;
import com.zalronix.zybuilder.httpbean.signinvite.ZYSignDetail;
import com.zalronix.zybuilder.httpbean.signinvite.ZYSignMainInfo;
import com.zalronix.zybuilder.httpbean.signinvite.ZYUseSignIn;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.utils.ToastUtils;

/**
 * The daily sign-in: today's state and the gold sum, the sign-in button and the sign-in records.
 * ToDayIsSignIn 1 is taken as signed today. A sign-in the server accepts shows today as signed,
 * adds the gold it gave to the sum and reloads the records; a refused one toasts the server's
 * message.
 */
public class MySign extends BaseActivity {
    private final SignInviteApi api = new SignInviteApi();
    TextView tvSignState;
    TextView tvGoldSum;
    Button btnSign;
    private ArrayAdapter<String> records;
    /**
     * Set only through showGold, so it always equals the number on screen; signIn adds to it.
     */
    private int goldSum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_sign;
    }

    @Override
    public void initData() {
        tvSignState = findViewById(R.id.tv_sign_state);
        tvGoldSum = findViewById(R.id.tv_gold_sum);
        btnSign = findViewById(R.id.btn_sign);
        records = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.lv_sign_detail)).setAdapter(records);
        btnSign.setOnClickListener(v -> signIn());
        api.getSignMainInfo(new ResultCallback<ZYSignMainInfo>() {
            @Override
            public void onSuccess(ZYSignMainInfo result) {
                // The state is applied only when the server both reports success and sends data;
                // otherwise its error message is shown and the views keep their layout text.
                if ("true".equals(result.getResult()) && result.getResultData() != null) {
                    showGold(toInt(result.getResultData().getGoldSum()));
                    showSigned(result.getResultData().getToDayIsSignIn() == 1);
                } else {
                    ToastUtils.show(result.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
            }
        });
        // Records are requested alongside the main info, not after it, so the two replies may
        // arrive in either order; they touch different views.
        loadRecords();
    }

    private void signIn() {
        api.useSignIn(new ResultCallback<ZYUseSignIn>() {
            @Override
            public void onSuccess(ZYUseSignIn result) {
                if ("true".equals(result.getResult())) {
                    showSigned(true);
                    // Gold is added only when data came back, while the signed state and the
                    // record reload happen either way. For a sum of 120 and a GetGoldCount of "5",
                    // the sum becomes 125; an unreadable count adds 0.
                    if (result.getResultData() != null) {
                        showGold(goldSum + toInt(result.getResultData().getGetGoldCount()));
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
        api.getSignDetail(new ResultCallback<ZYSignDetail>() {
            @Override
            public void onSuccess(ZYSignDetail result) {
                // The list is rebuilt from scratch on each reply, so reloading after a sign-in
                // never doubles records; a reply without data leaves the list empty.
                records.clear();
                if (result.getResultData() != null) {
                    for (ZYSignDetail.ResultDataBean item : result.getResultData()) {
                        records.add(getString(R.string.record_line, item.getDetailsName(), item.getCreateTime(), item.getGold()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    private void showSigned(boolean signed) {
        tvSignState.setText(signed ? R.string.sign_done : R.string.sign_undone);
        // Disabling the button once signed keeps a second sign-in from being posted for the same
        // day.
        btnSign.setEnabled(!signed);
    }

    private void showGold(int gold) {
        goldSum = gold;
        tvGoldSum.setText(getString(R.string.gold_sum, gold));
    }

    /** The server sends gold counts as text; a missing or unreadable one counts as 0. */
    private static int toInt(String text) {
        try {
            // Trimming lets " 15 " read as 15; null throws NullPointerException and "abc" throws
            // NumberFormatException, both RuntimeExceptions caught below.
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
