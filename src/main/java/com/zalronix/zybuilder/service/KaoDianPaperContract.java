/*
 * Declares getKaoDianPaper, keyed by an int EDirID plus the strings SubjectID, ZhangJieOne and
 * ZhangJieTwo, and answering with ZYKaoDianPaperBean.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.httpbean.ZYKaoDianPaperBean;
import com.zalronix.zybuilder.net.ResultCallback;

public interface KaoDianPaperContract {
    interface Api {
        void getKaoDianPaper(int EDirID, String SubjectID, String ZhangJieOne, String ZhangJieTwo, ResultCallback<ZYKaoDianPaperBean> callback);
    }
}
