/*
 * Declares submitAnswer, which sends userAnswer, sbjType, rid and sbjId as strings and receives a
 * ZYSingleSubmit.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYSingleSubmit;
import com.zalronix.zybuilder.net.ResultCallback;

public interface SubmitAnswerContract {
    interface SubmitAnswerApi {
        void submitAnswer(String userAnswer, String sbjType, String rid, String sbjId, ResultCallback<ZYSingleSubmit> callback);
    }
}
