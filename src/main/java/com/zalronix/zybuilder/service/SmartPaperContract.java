/*
 * Declares getSmartPaper for an EDirID and SubjectID, answered with the same ZYKaoDianPaperBean as
 * getKaoDianPaper.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYKaoDianPaperBean;
import com.zalronix.zybuilder.net.ResultCallback;

public interface SmartPaperContract {
    interface Api {
        void getSmartPaper(int EDirID, String SubjectID, ResultCallback<ZYKaoDianPaperBean> callback);
    }
}
