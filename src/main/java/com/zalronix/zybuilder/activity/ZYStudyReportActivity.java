/*
 * Sends two independent requests through one StudyTimeApiImpl: one fills the study-time text, the
 * other returns the URL that the WebView loads. Neither waits for the other, so either can finish
 * first. A failure of one leaves the other's part intact, and each failure only toasts.
 */
package com.zalronix.zybuilder.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.api2.StudyTimeApiImpl;
import com.zalronix.zybuilder.httpbean.StudyReportUrlBean;
import com.zalronix.zybuilder.httpbean.ZYStudyTime;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.utils.PrefsUtil;
import com.zalronix.zybuilder.utils.ToastUtils;

/**
 * The study report: the study time, then the report page of the column last chosen on the
 * question-bank tab (its "mColumnId", 3 until one is chosen) in a WebView.
 */
public class ZYStudyReportActivity extends BaseActivity {
    TextView tvStudyTime;
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_study_report;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.study_report_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvStudyTime = findViewById(R.id.tv_study_time);
        webView = findViewById(R.id.web_view);
        // JavaScript is enabled for the report page. A plain WebViewClient keeps link navigation
        // inside this WebView instead of handing it to a browser.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        StudyTimeApiImpl api = new StudyTimeApiImpl();
        api.getStudyTime(new ResultCallback<ZYStudyTime>() {
            @Override
            public void onSuccess(ZYStudyTime result) {
                ZYStudyTime.ResultDataBean time = result.getResultData();
                if (time != null) {
                    // The three values fill study_time in the order shown; a missing resultData
                    // toasts the server's message instead.
                    tvStudyTime.setText(getString(R.string.study_time, time.getJinRiShiChang(), time.getLeiJiShiChang(), time.getLianXuTianShu()));
                } else {
                    ToastUtils.show(result.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
            }
        });
        // The column comes from the saved "mColumnId" preference, 3 when none is saved; the cast
        // expects the value to have been stored as an int.
        api.getStudyReportUrl((int) PrefsUtil.get(this, "mColumnId", 3), new ResultCallback<StudyReportUrlBean>() {
            @Override
            public void onSuccess(StudyReportUrlBean result) {
                if (result.getResultData() != null) {
                    webView.loadUrl(result.getResultData().getUrl());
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
}
