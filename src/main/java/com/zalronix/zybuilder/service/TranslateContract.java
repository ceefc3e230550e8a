/*
 * Declares getTranslateState for one xiaoXiId string, answered with a ZYIsTranslate bean through
 * the callback.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYIsTranslate;
import com.zalronix.zybuilder.net.ResultCallback;

public interface TranslateContract {
    interface Api {
        void getTranslateState(String xiaoXiId, ResultCallback<ZYIsTranslate> callback);
    }
}
