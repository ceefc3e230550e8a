/*
 * Declares two free-course requests: auditions for an examId and subjectId, and a class looked up
 * by lessonID, each with its own result bean.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYFreeAuditionsBean;
import com.zalronix.zybuilder.httpbean.ZYFreeClassBean;
import com.zalronix.zybuilder.net.ResultCallback;

public interface FreeCourseApis {
    interface FreeCourseApi {
        void getFreeAuditions(String examId, int subjectId, ResultCallback<ZYFreeAuditionsBean> callback);

        void getFreeClass(int lessonID, ResultCallback<ZYFreeClassBean> callback);
    }
}
