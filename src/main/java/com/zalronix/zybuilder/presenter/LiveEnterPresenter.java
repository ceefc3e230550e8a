/*
 * Books a live class through FreeClassApi, with ViewCallback ending the refresh and hiding loading
 * on every reply. Only a reply whose Result is "true" reaches showEmpty; refusals and failures go
 * to showError.
 */
package com.zalronix.zybuilder.presenter;

import com.zalronix.zybuilder.api2.FreeClassApi;
import com.zalronix.zybuilder.contract.LiveClassContract;
import com.zalronix.zybuilder.httpbean.EmptyBean;

/**
 * Books a live class.
 */
public class LiveEnterPresenter {
    private final LiveClassContract.LiveClassView view;

    public LiveEnterPresenter(LiveClassContract.LiveClassView view) {
        this.view = view;
    }

    public void reserveLive(String liveClassId, int typeId) {
        new FreeClassApi().bookLiveClass(liveClassId, typeId, new ViewCallback<EmptyBean>(view, false) {
            @Override
            void onResult(EmptyBean bean) {
                view.showEmpty(bean);
            }
        });
    }
}
