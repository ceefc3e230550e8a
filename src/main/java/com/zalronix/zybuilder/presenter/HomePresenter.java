/*
 * Runs two independent MessageApi requests and routes their beans to the screen's BaseView; each
 * call builds its own MessageApi, and nothing is kept between calls. The message count is
 * delivered twice, while the planner card reaches only onDataLoaded. A screen must therefore tell
 * the two beans apart by type in onDataLoaded.
 */
package com.zalronix.zybuilder.presenter;

import com.zalronix.zybuilder.api2.MessageApi;
import com.zalronix.zybuilder.httpbean.MsgCountBean;
import com.zalronix.zybuilder.httpbean.PlannerBean;
import com.zalronix.zybuilder.mvp.BaseView;
import com.zalronix.zybuilder.net.BeanCallback;

/**
 * The home screens' requests. Its view is a screen (every BaseActivity, every BaseFragment):
 * replies go to the view's showData and onDataLoaded (the question-bank tab takes them there),
 * failures to its showError.
 */
public class HomePresenter {
    private final BaseView<Object> view;

    public HomePresenter(BaseView<Object> view) {
        this.view = view;
    }

    /** The unread count of each message type, as a MsgCountBean. */
    public void requestMsgCount() {
        new MessageApi().getMessageCount(new BeanCallback<MsgCountBean>() {
            @Override
            public void onSuccess(MsgCountBean result) {
                // showData runs before onDataLoaded, so a screen handling both sees the count in
                // that order.
                view.showData(result);
                view.onDataLoaded(result);
            }

            @Override
            public void onError(Throwable e) {
                view.showError(e.getMessage());
            }
        });
    }

    /** The study planner's WeChat card for source laiYuan, as a PlannerBean. */
    public void loadPlanner(String laiYuan) {
        new MessageApi().getWeixinImage(laiYuan, new BeanCallback<PlannerBean>() {
            @Override
            public void onSuccess(PlannerBean result) {
                view.onDataLoaded(result);
            }

            @Override
            public void onError(Throwable e) {
                view.showError(e.getMessage());
            }
        });
    }
}
