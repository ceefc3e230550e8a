/*
 * Declares getErrorSubject, filtered by three int keys (directory, subjectId and paperType), with
 * the ZYErrorSubject result delivered by callback.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYErrorSubject;
import com.zalronix.zybuilder.net.ResultCallback;

public interface ErrorSubjectApis {
    interface ErrorSubjectApi {
        void getErrorSubject(int directory, int subjectId, int paperType, ResultCallback<ZYErrorSubject> callback);
    }
}
