/*
 * Requests the unfinished paper through a fresh ProgressApi on each call and hands any parsed
 * reply to onDataLoaded, whose default in BaseView does nothing.
 */
package com.zalronix.zybuilder.presenter;

import com.zalronix.zybuilder.api2.ProgressApi;
import com.zalronix.zybuilder.httpbean.ZYWeiWanChengBean;
import com.zalronix.zybuilder.mvp.BaseView;
import com.zalronix.zybuilder.net.ResultCallback;

/**
 * The paper the user left unfinished, to carry on with.
 */
public class ContinuePresenter {
    private final BaseView<Object> view;

    public ContinuePresenter(BaseView<Object> view) {
        this.view = view;
    }

    /** The unfinished paper of column 3 or 4, as a ZYWeiWanChengBean to the view's onDataLoaded. */
    public void loadUnfinishedPaper(int columnId) {
        new ProgressApi().getIncomplete(columnId, new ResultCallback<ZYWeiWanChengBean>() {
            @Override
            public void onSuccess(ZYWeiWanChengBean result) {
                // No Result check: a "false" reply is passed on too, so the view must read Result.
                view.onDataLoaded(result);
            }

            @Override
            public void onError(Throwable e) {
                // A transport or parse failure goes to showError, and its message may be null.
                view.showError(e.getMessage());
            }
        });
    }
}
