/*
 * Sends one paper request per call and routes the outcome to the rank view. The parsed
 * ZYKaoDianPaperBean goes to onKaoDianPaperLoaded and a failure's message to showError. No Result
 * check happens here, so a refused reply reaches the view as it is.
 */
package com.zalronix.zybuilder.presenter;

import com.zalronix.zybuilder.api2.KaoDianPaperApi;
import com.zalronix.zybuilder.contract.RankContract;
import com.zalronix.zybuilder.httpbean.ZYKaoDianPaperBean;
import com.zalronix.zybuilder.net.ResultCallback;

/**
 * Asks the server for the paper of a chapter or section.
 */
public class ExamListPresenter {
    private final RankContract.RankView view;
    /**
     * One api instance serves every call of this presenter.
     */
    private final KaoDianPaperApi api = new KaoDianPaperApi();

    public ExamListPresenter(RankContract.RankView view) {
        this.view = view;
    }

    /** The paper of a subject's chapter (bigChapter) or section (smallChapter, "0" for all). */
    public void loadExamList(int eDirId, String subject, String bigChapter, String smallChapter) {
        // The four arguments pass through unchanged, so the caller supplies the string "0" itself
        // when it wants all sections.
        api.getKaoDianPaper(eDirId, subject, bigChapter, smallChapter, new ResultCallback<ZYKaoDianPaperBean>() {
            @Override
            public void onSuccess(ZYKaoDianPaperBean bean) {
                view.onKaoDianPaperLoaded(bean);
            }

            @Override
            public void onError(Throwable e) {
                view.showError(e.getMessage());
            }
        });
    }
}
