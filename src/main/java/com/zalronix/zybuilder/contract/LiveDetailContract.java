/*
 * Contract for the exam detail view, which also acts as the service package's live view under the
 * same name.
 */
package com.zalronix.zybuilder.contract;

import com.zalronix.zybuilder.mvp.BaseView;

/**
 * The recommended lives and packages of one exam. Its view is also a live view: a booking's
 * reply reaches it through showData.
 */
public interface LiveDetailContract {
    /**
     * The parent is fully qualified because both interfaces are named View2.
     */
    interface View2 extends BaseView, com.zalronix.zybuilder.service.LiveDetailContract.View2 {
        void onEmpty(Object data, Object msg);

        /** A booking's EmptyBean reaches showData, as the CourseBean of the list does. */
        @Override
        default void onYuyueResult(Object result) {
            // The result goes to showData unchanged, so showData must tell an EmptyBean from a
            // list bean by its type.
            showData(result);
        }
    }
}
