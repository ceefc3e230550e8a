/*
 * Declares two study reports. saveStudyTime sends the study time as a JSON string together with a
 * Context, and reportPlayOnline sends userAuthKey, currDuration, currPosition and lessonId as
 * ints, apart from the key.
 */
package com.zalronix.zybuilder.service;

import android.content.Context;

import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.ZYAddressDelete;
import com.zalronix.zybuilder.net.ResultCallback;

public interface StudyRecordContract {
    interface StudyRecordApi {
        void saveStudyTime(Context context, String studyTimeJson, ResultCallback<ZYAddressDelete> callback);

        void reportPlayOnline(String userAuthKey, int currDuration, int currPosition, int lessonId, ResultCallback<EmptyBean> callback);
    }
}
