/*
 * Contract pairing the news-list presenter with its view: the presenter fetches a page and hands
 * the view either data or an empty state. It then always calls finishRefresh, so a refresh
 * indicator can stop on every outcome.
 */
package com.zalronix.zybuilder.contract;

/**
 * The news list: the presenter fetches one page of articles and hands it to the view.
 */
public interface FoundContract {
    interface View {
        /** A page of articles (a FoundBean). */
        void showData(Object data);

        /** The first page brought nothing to show: no articles, or the reason in msg. */
        void onEmpty(Object data, Object msg);

        /** A request has ended, whatever its outcome. */
        void finishRefresh();
    }

    interface Presenter {
        /**
         * weiZhi and page are passed to the request as given.
         */
        void getFoundList(String weiZhi, int page, boolean isLoadMore);
    }
}
