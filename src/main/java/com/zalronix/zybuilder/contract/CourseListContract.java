/*
 * Contract for the view that lists the user's bought and recorded courses.
 */
package com.zalronix.zybuilder.contract;

import com.zalronix.zybuilder.httpbean.ZYFreeClassBean;
import com.zalronix.zybuilder.httpbean.ZYRecordingBean;
import com.zalronix.zybuilder.mvp.BaseView;

/**
 * The user's bought courses and recorded courses.
 */
public interface CourseListContract {
    interface CourseListView extends BaseView {
        /**
         * An empty default, so a view that shows only recordings need not implement it.
         */
        default void showCourseList(ZYFreeClassBean zyFreeClassBean) {
        }

        void showRecordingList(ZYRecordingBean zyRecordingBean);
    }
}
