/*
 * Declares loadCurriculum, which takes examId, packageIndex and packageSite as strings and answers
 * with a ZYCurriculumBean through the callback.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYCurriculumBean;
import com.zalronix.zybuilder.net.ResultCallback;

public interface CurriculumContract {
    interface CurriculumService {
        void loadCurriculum(String examId, String packageIndex, String packageSite, ResultCallback<ZYCurriculumBean> callback);
    }
}
