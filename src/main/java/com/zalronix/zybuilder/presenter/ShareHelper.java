/*
 * Sends one share request per call through a fresh ModeApi, with the subject's eDirId. The
 * ModeShareBean goes to showData without a Result check, so the rank view decides whether the card
 * can be shown.
 */
package com.zalronix.zybuilder.presenter;

import com.zalronix.zybuilder.api2.ModeApi;
import com.zalronix.zybuilder.httpbean.ModeShareBean;
import com.zalronix.zybuilder.net.BeanCallback;
import com.zalronix.zybuilder.service.RankContract;

/**
 * Asks for the share card of the user's mock-exam rank in a subject; every reply goes to the rank
 * screen's showData, and a failed request leaves the screen as it is.
 */
public class ShareHelper {
    private final RankContract.RankView view;

    public ShareHelper(RankContract.RankView view) {
        this.view = view;
    }

    public void requestShare(String eDirId) {
        new ModeApi().getModeShare(eDirId, new BeanCallback<ModeShareBean>() {
            @Override
            public void onSuccess(ModeShareBean bean) {
                view.showData(bean);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
