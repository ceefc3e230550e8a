/*
 * Splits the live-class calls in two. Api lists free classes for an examId and books one by
 * liveClassId and typeId with an EmptyBean answer, while LiveClassApi fetches ZYLiveClass data
 * with no arguments.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.ZYFreeClassBean;
import com.zalronix.zybuilder.httpbean.ZYLiveClass;
import com.zalronix.zybuilder.net.ResultCallback;

public interface LiveClassContract {
    interface Api {
        void fetchFreeClasses(String examId, ResultCallback<ZYFreeClassBean> callback);

        void bookLiveClass(String liveClassId, int typeId, ResultCallback<EmptyBean> callback);
    }

    interface LiveClassApi {
        void fetchLiveClassData(ResultCallback<ZYLiveClass> callback);
    }
}
