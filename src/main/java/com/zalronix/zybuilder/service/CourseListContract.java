/*
 * Declares RecordingApi, whose three requests list recordings by examId, list recordings narrowed
 * to one packageId, and list free courses. The first two share ZYRecordingBean, and the third
 * returns ZYFreeClassBean.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYFreeClassBean;
import com.zalronix.zybuilder.httpbean.ZYRecordingBean;
import com.zalronix.zybuilder.net.ResultCallback;

public interface CourseListContract {
    interface RecordingApi {
        void getMyRecordings(String examId, ResultCallback<ZYRecordingBean> callback);

        void getMyPackageRecordings(String examId, String packageId, ResultCallback<ZYRecordingBean> callback);

        void getFreeCourseList(String examId, String packageIndex, String packageSite, ResultCallback<ZYFreeClassBean> callback);
    }
}
