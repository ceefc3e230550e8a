/*
 * Declares loadConsultationCollection, a request with no arguments whose ZYConsultation result
 * reaches the caller only through the callback.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYConsultation;
import com.zalronix.zybuilder.net.ResultCallback;

public interface ConsultationCollectContract {
    interface ConsultationCollectService {
        void loadConsultationCollection(ResultCallback<ZYConsultation> callback);
    }
}
