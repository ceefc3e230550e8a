/*
 * Contract for the view that lists the user's live classes.
 */
package com.zalronix.zybuilder.contract;

import com.zalronix.zybuilder.httpbean.ZYMyLiveClassBean;
import com.zalronix.zybuilder.mvp.BaseView;

/**
 * The user's live classes.
 */
public interface CourseStatusContract {
    /**
     * The view itself must check Result before it shows the list.
     */
    interface CourseStatusView extends BaseView {
        /** Every parsed reply, whatever its Result. */
        void showLiveClasses(ZYMyLiveClassBean liveClassBean);
    }
}
