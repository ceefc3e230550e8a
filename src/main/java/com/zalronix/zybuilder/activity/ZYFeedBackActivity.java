/*
 * Sends the text of et_feedback to submitFeedback each time submit is tapped and reports the reply
 * through a toast.
 */
package com.zalronix.zybuilder.activity;

import android.widget.EditText;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.api2.FeedbackServiceImpl;
import com.zalronix.zybuilder.httpbean.ZYAddFeedBack;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.utils.ToastUtils;

/**
 * Feedback: a text box and submit. Feedback the server takes toasts and closes the screen; a
 * refused one toasts the server's message and stays.
 */
public class ZYFeedBackActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData() {
        EditText etFeedback = findViewById(R.id.et_feedback);
        // The text goes as typed, empty included, and each tap sends a new request.
        findViewById(R.id.btn_submit).setOnClickListener(v -> new FeedbackServiceImpl().submitFeedback(
                etFeedback.getText().toString(), new ResultCallback<ZYAddFeedBack>() {
                    @Override
                    public void onSuccess(ZYAddFeedBack result) {
                        if ("true".equals(result.getResult())) {
                            ToastUtils.show(getString(R.string.feedback_done));
                            finish();
                        } else {
                            ToastUtils.show(result.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(e.getMessage());
                    }
                }));
    }
}
