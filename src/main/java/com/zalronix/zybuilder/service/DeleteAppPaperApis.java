/*
 * Declares deleteAppPaper, keyed by an int paperId, with the ZYDeleteAppPaperBean outcome
 * delivered through the callback.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYDeleteAppPaperBean;
import com.zalronix.zybuilder.net.ResultCallback;

public interface DeleteAppPaperApis {
    interface DeleteAppPaperApi {
        void deleteAppPaper(int paperId, ResultCallback<ZYDeleteAppPaperBean> callback);
    }
}
