/*
 * Sends countdown and chapter requests through one ExamListApi and routes the replies to the
 * RankView: accepted data goes to onResponse or onChapterListLoaded, and problems go to showError.
 */
package com.zalronix.zybuilder.presenter;

import com.zalronix.zybuilder.api2.ExamListApi;
import com.zalronix.zybuilder.contract.RankContract;
import com.zalronix.zybuilder.httpbean.DownTimeBean;
import com.zalronix.zybuilder.httpbean.ZYZhangJieExamListBean;
import com.zalronix.zybuilder.net.BeanCallback;

/**
 * The home pages' exam countdown and the chapter list of each subject.
 */
public class ChapterListPresenter {
    private final RankContract.RankView view;
    private final ExamListApi api = new ExamListApi();

    public ChapterListPresenter(RankContract.RankView view) {
        this.view = view;
    }

    /** Days left to the exam of the column (3 一建, 4 二建), as a DownTimeBean to onResponse. */
    public void loadCountdown(int id) {
        api.getBackTime(id, new BeanCallback<DownTimeBean>() {
            @Override
            public void onSuccess(DownTimeBean bean) {
                // A reply whose Result is not "true", or that has no Data, is dropped silently
                // here; only a transport or parse failure reaches showError.
                if ("true".equals(bean.getResult()) && bean.getData() != null) {
                    view.onResponse(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                // getMessage may return null, so showError can receive null.
                view.showError(e.getMessage());
            }
        });
    }

    /** The chapters of a subject of the column, to onChapterListLoaded with the subject code. */
    public void loadChapterList(int eDirId, final int subjectId) {
        // subjectId is captured so the view learns which subject a list belongs to, even when
        // several requests are in flight.
        api.getKaoDianList(eDirId, subjectId, new BeanCallback<ZYZhangJieExamListBean>() {
            @Override
            public void onSuccess(ZYZhangJieExamListBean bean) {
                if ("true".equals(bean.getResult()) && bean.getData() != null) {
                    view.onChapterListLoaded(subjectId, bean);
                } else {
                    // Also reached when Result is "true" but Data is null; e.g. a reply of
                    // {Result:"true"} shows ErrMsg, which is null if the key is absent.
                    view.showError(bean.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                view.showError(e.getMessage());
            }
        });
    }
}
