/*
 * Drives a TextView through a countdown: each tick sets its enabled state and a seconds label, and
 * onFinish enables it again with either "重新获取" or the text it had when the timer was built.
 */
package com.zalronix.zybuilder.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on the send-code button: it shows the seconds left ("59s") each tick, and at the end
 * the button can send again.
 */
public class SmsCountDownTimer extends CountDownTimer {
    private final TextView view;
    private final boolean enabledWhileCounting;
    private final boolean resendText;
    private final CharSequence text;

    /**
     * enabledWhileCounting: whether the button can be tapped during the count; resendText: whether
     * it reads "重新获取" at the end, or its first text again.
     */
    public SmsCountDownTimer(TextView view, long millisInFuture, long countDownInterval,
                             boolean enabledWhileCounting, boolean resendText) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.enabledWhileCounting = enabledWhileCounting;
        this.resendText = resendText;
        // Read once at construction, so the button's text must already be set when the timer is
        // created.
        this.text = view.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setEnabled(enabledWhileCounting);
        // Integer division floors the value: 59_999 ms left shows "59s".
        view.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        view.setEnabled(true);
        view.setText(resendText ? "重新获取" : text);
    }
}
