/*
 * Requests one page of a lesson's papers and splits replies by Result. Accepted pages reach
 * onSuccess. Refusals and failures share onResult, which gets the bean (null for a failed request)
 * and a reason string.
 */
package com.zalronix.zybuilder.presenter;

import com.zalronix.zybuilder.api2.LessonPaperApi;
import com.zalronix.zybuilder.contract.relatedData;
import com.zalronix.zybuilder.httpbean.PlaySubjectBean;
import com.zalronix.zybuilder.net.BeanCallback;

/**
 * Loads the practice papers of one lesson, page by page.
 */
public class PlaySubjectPresenter {
    private final relatedData.RelatedDataView view;
    private final LessonPaperApi api = new LessonPaperApi();

    public PlaySubjectPresenter(relatedData.RelatedDataView view) {
        this.view = view;
    }

    /** A successful reply goes to onSuccess; a refused or failed one to onResult with its reason. */
    public void loadData(String lessonId, int pageIndex) {
        // pageIndex is passed as given; this presenter keeps no page count, so the view tracks
        // which page to ask for next.
        api.getPaperList(lessonId, pageIndex, new BeanCallback<PlaySubjectBean>() {
            @Override
            public void onSuccess(PlaySubjectBean bean) {
                if ("true".equals(bean.getResult())) {
                    view.onSuccess(bean);
                } else {
                    view.onResult(bean, bean.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                view.onResult(null, e.getMessage());
            }
        });
    }
}
