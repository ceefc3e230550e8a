/*
 * Contract for the view that shows a lesson's practice papers, a page at a time.
 */
package com.zalronix.zybuilder.contract;

/**
 * The practice papers of a lesson: the presenter fetches a page of them and hands it to the view.
 */
public interface relatedData {
    /**
     * Both callbacks take Object, so the view casts what it gets.
     */
    interface RelatedDataView {
        /** A page of papers (a PlaySubjectBean). */
        void onSuccess(Object data);

        /** The request failed: the reply or the failure, and the reason. */
        void onResult(Object data, Object result);
    }
}
