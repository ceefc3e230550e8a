/*
 * Wraps three CourseApi calls for the live screens, all sharing one CourseApi instance.
 * Recommended courses go through ViewCallback, which handles the loading dialog, the refresh end
 * and refused replies. Booking checks Result itself and toasts refusals and failures. Joining
 * sends the request and ignores every outcome.
 */
package com.zalronix.zybuilder.presenter;

import com.zalronix.zybuilder.api2.CourseApi;
import com.zalronix.zybuilder.httpbean.CourseBean;
import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.net.BeanCallback;
import com.zalronix.zybuilder.service.LiveDetailContract;
import com.zalronix.zybuilder.utils.ToastUtils;

/**
 * Live sessions: the recommended lives and packages of an exam, booking a live and recording
 * that the user joined one.
 */
public class LiveDetailPresenter {
    private final LiveDetailContract.View2 view;
    private final CourseApi api = new CourseApi();

    public LiveDetailPresenter(LiveDetailContract.View2 view) {
        this.view = view;
    }

    /** Only a list view (contract.LiveDetailContract.View2) asks for this. */
    public void getCourseData(int examId, boolean showLoading) {
        // The stored view is cast to the contract package's View2 so that showData is reachable. A
        // view of another type throws ClassCastException here, before any request starts.
        final com.zalronix.zybuilder.contract.LiveDetailContract.View2 listView =
                (com.zalronix.zybuilder.contract.LiveDetailContract.View2) view;
        // With showLoading true, the dialog appears at once in ViewCallback's constructor and
        // hides on any reply. A reply whose Result is not "true" goes to showError instead of
        // showData.
        api.getRecommendShops(examId, new ViewCallback<CourseBean>(listView, showLoading) {
            @Override
            void onResult(CourseBean bean) {
                listView.showData(bean);
            }
        });
    }

    /** A booking that succeeds reaches onYuyueResult as its EmptyBean; a refusal toasts errMsg. */
    public void reserveLive(String liveClassId, int typeId) {
        api.reserveLive(liveClassId, typeId, new BeanCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean bean) {
                // A parsed reply can still be a refusal, so Result is checked before the view
                // hears of a booking.
                if ("true".equals(bean.getResult())) {
                    view.onYuyueResult(bean);
                } else {
                    ToastUtils.show(bean.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }

    /** Records the viewing; nothing waits for the reply. */
    public void joinLive(String liveClassId, int typeId) {
        api.watchLive(liveClassId, typeId, new BeanCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean result) {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
