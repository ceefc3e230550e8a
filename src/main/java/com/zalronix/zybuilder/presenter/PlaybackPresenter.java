/*
 * Requests the recordings of one exam per call through a fresh RecordingRequest. The
 * ZYRecordingBean goes to onRecordingResult without a Result check. A failed request only toasts
 * its message, so the view hears nothing in that case.
 */
package com.zalronix.zybuilder.presenter;

import com.zalronix.zybuilder.api2.RecordingRequest;
import com.zalronix.zybuilder.httpbean.ZYRecordingBean;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.PlaybackContract;
import com.zalronix.zybuilder.utils.ToastUtils;

/**
 * The recordings of past live classes. Every parsed reply goes to the view, which reads its Result.
 */
public class PlaybackPresenter {
    private final PlaybackContract.View2 view;

    public PlaybackPresenter(PlaybackContract.View2 view) {
        this.view = view;
    }

    public void loadRecordingList(String examId) {
        new RecordingRequest().fetchRecordingPlayback(examId, new ResultCallback<ZYRecordingBean>() {
            @Override
            public void onSuccess(ZYRecordingBean result) {
                // Refusals arrive here too, so onRecordingResult must read Result before using the
                // list.
                view.onRecordingResult(result);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }
}
