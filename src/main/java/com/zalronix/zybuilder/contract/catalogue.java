/*
 * Contract for the player screen's lesson catalogue view.
 */
package com.zalronix.zybuilder.contract;

import com.zalronix.zybuilder.httpbean.ZYPlayLuBoBean;

/**
 * The lesson catalogue of the player screen: the lessons of a course, as the view is told them.
 */
public interface catalogue {
    /**
     * onSuccess gets the lessons; onResult and onError take untyped values.
     */
    interface CatalogueView {
        void onSuccess(ZYPlayLuBoBean beans);

        void onResult(Object data, Object result);

        void onError(Object error);
    }
}
