/*
 * Contract for the question bank home view, which receives the countdown, chapter lists, paper
 * replies and errors from several presenters.
 */
package com.zalronix.zybuilder.contract;

import com.zalronix.zybuilder.httpbean.ZYKaoDianPaperBean;

/**
 * The question bank's home pages: the exam countdown, the chapter lists and the papers that the
 * chapter, exam-list and paper presenters load.
 */
public interface RankContract {
    interface RankView {
        /** A DownTimeBean (days to the exam) or a downloaded ZYPaperQuestionListBean. */
        void onResponse(Object data);

        /** A subject's code and its ZYZhangJieExamListBean. */
        void onChapterListLoaded(Object subject, Object chapters);

        /** The reply to a paper request: the paper to open, or why there is none. */
        void onKaoDianPaperLoaded(ZYKaoDianPaperBean paper);

        /** A request failed on its way. */
        void showError(String msg);
    }
}
