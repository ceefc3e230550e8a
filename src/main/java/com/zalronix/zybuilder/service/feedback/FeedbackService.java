/*
 * Declares submitFeedback, which sends one content string and receives a ZYAddFeedBack.
 */
package com.zalronix.zybuilder.service.feedback;

import com.zalronix.zybuilder.httpbean.ZYAddFeedBack;
import com.zalronix.zybuilder.net.ResultCallback;

public interface FeedbackService {
    void submitFeedback(String content, ResultCallback<ZYAddFeedBack> callback);
}
