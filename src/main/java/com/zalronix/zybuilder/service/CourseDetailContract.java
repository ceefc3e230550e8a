/*
 * Declares the two course-detail requests, recorded and live, which share the ZYPlayLuBoBean
 * result type; only the recorded one also takes a packageId.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYPlayLuBoBean;
import com.zalronix.zybuilder.net.ResultCallback;

public interface CourseDetailContract {
    interface CourseDetailApi {
        void getRecordedCourseDetail(String packageId, String subjectId, String classType, String examId, ResultCallback<ZYPlayLuBoBean> callback);

        void getLiveCourseDetail(String subjectId, String classType, String examId, ResultCallback<ZYPlayLuBoBean> callback);
    }
}
