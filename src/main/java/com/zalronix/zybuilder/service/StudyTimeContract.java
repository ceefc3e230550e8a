/*
 * Declares getStudyTime, which takes no arguments, and getStudyReportUrl for an int examId, each
 * delivering its own bean through the callback.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.StudyReportUrlBean;
import com.zalronix.zybuilder.httpbean.ZYStudyTime;
import com.zalronix.zybuilder.net.ResultCallback;

public interface StudyTimeContract {
    interface StudyTimeApi {
        void getStudyTime(ResultCallback<ZYStudyTime> callback);

        void getStudyReportUrl(int examId, ResultCallback<StudyReportUrlBean> callback);
    }
}
