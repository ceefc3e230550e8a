/*
 * Pairs fetchRecordingPlayback, keyed by examId, with View2.onRecordingResult, which takes the
 * same ZYRecordingBean type the request delivers.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYRecordingBean;
import com.zalronix.zybuilder.net.ResultCallback;

public interface PlaybackContract {
    interface RecordingApi {
        void fetchRecordingPlayback(String examId, ResultCallback<ZYRecordingBean> callback);
    }

    interface View2 {
        void onRecordingResult(ZYRecordingBean bean);
    }
}
