/*
 * Drives the main activity's two start-up prompts: a modal agreement dialog whose confirm calls
 * back into the activity, and a popup-ad request whose reply the activity handles.
 */
package com.zalronix.zybuilder.presenter;

import com.zalronix.zybuilder.activity.FullScreenBaseActivity;
import com.zalronix.zybuilder.api.SessionManager;
import com.zalronix.zybuilder.api2.AdRequest;
import com.zalronix.zybuilder.customview.dialog.TipDialog;
import com.zalronix.zybuilder.httpbean.AlertGuangGaoBean;
import com.zalronix.zybuilder.net.ResultCallback;

/**
 * The main screen's start-up prompts: the user agreement until it is accepted, and the daily
 * popup ad.
 */
public class AgreementDialogHelper {
    private final FullScreenBaseActivity activity;

    public AgreementDialogHelper(FullScreenBaseActivity activity) {
        this.activity = activity;
    }

    /** Shows the agreement while it is not accepted; accepting goes to onAgreementAccepted(dialog, null). */
    public void load() {
        // When canInitSdk reports true for this activity, no dialog is built.
        if (SessionManager.canInitSdk(activity, false)) {
            return;
        }
        TipDialog dialog = TipDialog.newInstance("用户协议和隐私政策",
                "请您阅读并同意《用户协议》和《隐私政策》，我们将据此为您提供服务。", "不同意", "同意");
        // Only the confirm button gets a listener, and setOutCancel(false) is set before show; the
        // lambda captures dialog, so the activity receives the very instance that was shown.
        dialog.setOnConfirmListener(() -> activity.onAgreementAccepted(dialog, null))
                .setOutCancel(false).show(activity.getSupportFragmentManager());
    }

    /** The popup ad, as an AlertGuangGaoBean to onDataResult. */
    public void loadAlertAd() {
        new AdRequest().getAlertAd(new ResultCallback<AlertGuangGaoBean>() {
            @Override
            public void onSuccess(AlertGuangGaoBean result) {
                // Every parsed reply is passed on unchecked, including one whose Result is
                // "false", so onDataResult must read Result itself.
                activity.onDataResult(result);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
