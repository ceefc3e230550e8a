/*
 * Fetches the live classes with a fresh MyLiveClassRequest on each call and hands the reply to
 * showLiveClasses.
 */
package com.zalronix.zybuilder.presenter;

import com.zalronix.zybuilder.api2.MyLiveClassRequest;
import com.zalronix.zybuilder.contract.CourseStatusContract;
import com.zalronix.zybuilder.httpbean.ZYMyLiveClassBean;

/**
 * The user's live classes. Every parsed reply goes to the view, which reads its Result.
 */
public class BuyLivePresenter {
    private final CourseStatusContract.CourseStatusView view;

    public BuyLivePresenter(CourseStatusContract.CourseStatusView view) {
        this.view = view;
    }

    public void loadLiveClasses(String examId, boolean showLoading) {
        new MyLiveClassRequest().fetchMyLiveClass(examId, new ViewCallback<ZYMyLiveClassBean>(view, showLoading) {
            @Override
            void onResult(ZYMyLiveClassBean bean) {
                view.showLiveClasses(bean);
            }

            // Sends the refused reply to the same method as onResult, so the view gets both kinds
            // and must tell them apart by Result.
            @Override
            void onRefused(ZYMyLiveClassBean bean) {
                view.showLiveClasses(bean);
            }
        });
    }
}
