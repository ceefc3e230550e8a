/*
 * Runs one version check per checkUpdate call for this app id and turns the reply into a dialog or
 * a toast. The auto flag only decides whether an up-to-date reply is announced; a failed request
 * is silent in both modes. The activity supplies the fragment manager for the dialog and starts
 * the viewer for the download link.
 */
package com.zalronix.zybuilder.update;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api2.AppInfoApi;
import com.zalronix.zybuilder.customview.dialog.TipDialog;
import com.zalronix.zybuilder.httpbean.ZYUpdateVersion;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.utils.ToastUtils;

/**
 * Asks the server for a newer version of the app. A newer one is offered in a dialog, whose
 * confirm opens its download link; a check that is not automatic also says when the app is up to
 * date.
 */
public class UpdatePresenter {
    private final AppCompatActivity activity;
    private final boolean auto;

    public UpdatePresenter(AppCompatActivity activity, boolean auto) {
        this.activity = activity;
        this.auto = auto;
    }

    public void checkUpdate() {
        new AppInfoApi().checkAppUpdate(AppConfig.APP_ID, new ResultCallback<ZYUpdateVersion>() {
            @Override
            public void onSuccess(ZYUpdateVersion result) {
                ZYUpdateVersion.ResultDataBean data = result.getResultData();
                // Only an IsUpdate of "1" counts as newer; a null data block or any other value is
                // treated as up to date.
                if (data != null && "1".equals(data.getIsUpdate())) {
                    // The confirm listener captures data, so the link opened is the one from this
                    // reply; it goes to whatever app handles ACTION_VIEW for that URL.
                    TipDialog.newInstance("发现新版本", data.getUpdateContent(), "以后再说", "立即更新")
                            .setOnConfirmListener(() -> activity.startActivity(
                                    new Intent(Intent.ACTION_VIEW, Uri.parse(data.getDownloadUrl()))))
                            .show(activity.getSupportFragmentManager());
                } else if (!auto) {
                    // Shown only when auto is false, so an automatic check stays quiet when
                    // nothing is new.
                    ToastUtils.show("已是最新版本");
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
