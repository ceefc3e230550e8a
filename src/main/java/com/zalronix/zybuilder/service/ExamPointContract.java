/*
 * Declares getExamPointList for one EDirID; the ZYShouYeListBean result is delivered through the
 * callback rather than returned.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYShouYeListBean;
import com.zalronix.zybuilder.net.ResultCallback;

public interface ExamPointContract {
    interface Api {
        void getExamPointList(int EDirID, ResultCallback<ZYShouYeListBean> callback);
    }
}
