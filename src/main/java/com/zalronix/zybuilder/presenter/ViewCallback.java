/*
 * Base callback for requests whose bean carries a Result string. Subclasses implement only
 * onResult and may override onRefused to replace the default showError.
 */
package com.zalronix.zybuilder.presenter;

import com.zalronix.zybuilder.httpbean.ZYBaseHttpBean;
import com.zalronix.zybuilder.mvp.BaseView;
import com.zalronix.zybuilder.net.BeanCallback;

/**
 * Hands a request's outcome to a screen: the loading dialog (shown from the start when asked) and
 * the refresh end either way; a reply whose Result is "true" goes to onResult, any other to onRefused
 * (its errMsg to showError), and a failure's message to showError.
 */
abstract class ViewCallback<T extends ZYBaseHttpBean> implements BeanCallback<T> {
    private final BaseView<?> view;

    /**
     * Loading is shown in the constructor, so the dialog appears as soon as the callback is built,
     * before the request it is passed to has started.
     */
    ViewCallback(BaseView<?> view, boolean showLoading) {
        this.view = view;
        if (showLoading) {
            view.showLoading();
        }
    }

    abstract void onResult(T bean);

    @Override
    public void onSuccess(T bean) {
        // end runs before the bean is handled, so a subclass's onResult sees the dialog already
        // hidden and the refresh already finished.
        end();
        if ("true".equals(bean.getResult())) {
            onResult(bean);
        } else {
            onRefused(bean);
        }
    }

    void onRefused(T bean) {
        view.showError(bean.getErrMsg());
    }

    @Override
    public void onError(Throwable e) {
        end();
        view.showError(e.getMessage());
    }

    private void end() {
        view.hideLoading();
        view.finishRefresh();
    }
}
