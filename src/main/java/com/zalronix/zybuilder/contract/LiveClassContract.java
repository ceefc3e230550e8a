/*
 * Contract for the view that books a live class and shows free classes.
 */
package com.zalronix.zybuilder.contract;

import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.ZYFreeClassBean;
import com.zalronix.zybuilder.mvp.BaseView;

/**
 * Booking a live class.
 */
public interface LiveClassContract {
    interface LiveClassView extends BaseView {
        /** A booking succeeded. */
        void showEmpty(EmptyBean emptyBean);

        /**
         * The list of free classes, received as one bean.
         */
        void showFreeClasses(ZYFreeClassBean freeClassBean);
    }
}
