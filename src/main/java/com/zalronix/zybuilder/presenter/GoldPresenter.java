/*
 * Builds a signed request for the user's gold coin sum and runs it through the ZYApiService that
 * ApiClient creates. The request subscribes on the io scheduler and its result is observed on the
 * Android main thread. There CallbackObserver hands it to a ResultCallback, which forwards the
 * bean to showData or the failure message to showError.
 */
package com.zalronix.zybuilder.presenter;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.signinvite.ZYGoldNumBean;
import com.zalronix.zybuilder.mvp.BaseView;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the user's gold coins; the ZYGoldNumBean goes to the view's showData.
 */
public class GoldPresenter {
    private final BaseView<Object> view;

    public GoldPresenter(BaseView<Object> view) {
        this.view = view;
    }

    public void loadGold() {
        RequestParams params = new RequestParams();
        // buildSign is called only after the group id, auth key and app id have been put, so it
        // sees all three values.
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.APP_ID);
        String sign = params.buildSign(params);
        // getGoldNum receives the method name, the fixed "4", the current time in milliseconds as
        // text, and the sign; the params object itself is not passed to it. Because subscribeOn
        // selects io for the request and observeOn selects the main thread for delivery, the
        // callbacks may touch the view.
        ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                .getGoldNum("JianZaoApiYiJianCopy.JZSUserInfoV4.GetGoldSum", "4", System.currentTimeMillis() + "", sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(new ResultCallback<ZYGoldNumBean>() {
                    @Override
                    public void onSuccess(ZYGoldNumBean result) {
                        view.showData(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                    }
                }));
    }
}
