/*
 * Uploads a Base64 avatar through UserAvatarApi and routes the reply to the view. A reply whose
 * Result is the string "true" goes to onBaseResult, any other reply's errMsg goes to showToast,
 * and a transport failure's message also goes to showToast. The presenter holds no state beyond
 * its view, so calls may overlap.
 */
package com.zalronix.zybuilder.contract;

import com.zalronix.zybuilder.api2.UserAvatarApi;
import com.zalronix.zybuilder.httpbean.ZYBaseHttpBean;
import com.zalronix.zybuilder.httpbean.ZYSaveImageBean;
import com.zalronix.zybuilder.net.BeanCallback;

/**
 * Uploads the user's avatar for the My tab. Its view is the main screen: an accepted upload reaches
 * onBaseResult as a ZYSaveImageBean, a refused one the server's message and a failed one the
 * failure's through showToast.
 */
public class ZYSaveImagePresenter {
    public interface ZYSaveImageView {
        void onBaseResult(ZYBaseHttpBean baseBean);

        /** The main screen's own callback for an upload's bean; this presenter reports through onBaseResult. */
        void onSaveImageResult(ZYSaveImageBean zySaveImageBean);

        void showToast(String msg);
    }

    /**
     * Held for the presenter's whole life, and every callback reports to it.
     */
    private final ZYSaveImageView view;

    public ZYSaveImagePresenter(ZYSaveImageView view) {
        this.view = view;
    }

    /** base64: the chosen image's bytes, Base64-encoded. */
    public void saveImage(String base64) {
        // A new API object is made per call, and its callback reports to the view held here.
        new UserAvatarApi().saveHeadImage(base64, new BeanCallback<ZYSaveImageBean>() {
            @Override
            public void onSuccess(ZYSaveImageBean result) {
                // Comparing against the literal keeps a null Result on the refusal path instead of
                // throwing.
                if ("true".equals(result.getResult())) {
                    view.onBaseResult(result);
                } else {
                    // errMsg may be null, and showToast then receives null.
                    view.showToast(result.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // getMessage can be null for some exceptions, and it is passed on as is.
                view.showToast(e.getMessage());
            }
        });
    }
}
