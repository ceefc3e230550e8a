/*
 * Sends two course requests through one RecordingApiImpl and passes each result to its own show
 * method on the course-list view, through a ViewCallback bound to that view.
 */
package com.zalronix.zybuilder.presenter;

import com.zalronix.zybuilder.api2.RecordingApiImpl;
import com.zalronix.zybuilder.contract.CourseListContract;
import com.zalronix.zybuilder.httpbean.ZYFreeClassBean;
import com.zalronix.zybuilder.httpbean.ZYRecordingBean;

/**
 * The user's bought courses and recorded courses.
 */
public class BuyCoursePresenter {
    private final CourseListContract.CourseListView view;
    private final RecordingApiImpl api = new RecordingApiImpl();

    public BuyCoursePresenter(CourseListContract.CourseListView view) {
        this.view = view;
    }

    public void loadCourseList(String examId, String packageIndex, String packageSite, boolean showLoading) {
        // The three string arguments pass through unchanged, and showLoading is handed to the
        // ViewCallback together with the view.
        api.getFreeCourseList(examId, packageIndex, packageSite, new ViewCallback<ZYFreeClassBean>(view, showLoading) {
            @Override
            void onResult(ZYFreeClassBean bean) {
                view.showCourseList(bean);
            }
        });
    }

    public void loadRecordings(String examId) {
        // Always passes false for showLoading, unlike loadCourseList, and overrides only onResult.
        api.getMyRecordings(examId, new ViewCallback<ZYRecordingBean>(view, false) {
            @Override
            void onResult(ZYRecordingBean bean) {
                view.showRecordingList(bean);
            }
        });
    }
}
