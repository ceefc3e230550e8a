/*
 * Holds three requests for carousel and ad data. Each fills RequestParams, turns them into a
 * signature, and passes that signature with a method name, a fixed string and the current time to
 * a ZYApiService built by ApiClient for the base URL. getInformationCarousel reads carousel items
 * for a position string, and getBannerAd fetches a BannerAdBean for an exam id. All three
 * subscribe on the io scheduler, and the CallbackObserver wrapping the callback receives the
 * result on the main thread.
 */
package com.zalronix.zybuilder.api2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.BannerAdBean;
import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.ZYInformationCarousel;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.RankContract;

public class InformationCarouselApi implements RankContract.Api {
    /**
     * The signed params are the position, the app id and the group id. No auth key is put, so this
     * call does not read UserSession.getUserAuthKey().
     */
    @Override
    public void getInformationCarousel(String weiZhi, ResultCallback<ZYInformationCarousel> callback) {
        RequestParams params = new RequestParams();
        params.put("WeiZhi", weiZhi);
        params.put("AppId", AppConfig.appId);
        params.put("UserGroupId", UserSession.getUserGroupId());
        String userSign = params.signParams(params);
        ApiClient.create("https://host.example/api/")
                .create(ZYApiService.class)
                .getInformationCarousel("JianZaoApiYiJianCopy.JZSUserInfoV4.GetZiXunLunBo",
                        "4",
                        String.valueOf(System.currentTimeMillis()),
                        userSign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * Records one ad click by tableId through recordAdClick. The result is an EmptyBean, so the
     * callback gets no payload data.
     */
    @Override
    public void recordAdClick(String tableId, ResultCallback<EmptyBean> callback) {
        // Unlike getInformationCarousel, the auth key is included here along with the group id,
        // table id and app id.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("TableId", tableId);
        params.put("AppId", AppConfig.appId);
        String userSign = params.signParams(params);
        // The method name sits under Common.APP rather than the JianZaoApiYiJianCopy prefix used
        // by getInformationCarousel, yet the call still passes "4".
        ApiClient.create("https://host.example/api/")
                .create(ZYApiService.class)
                .recordAdClick("Common.APP.AdClick",
                        "4",
                        String.valueOf(System.currentTimeMillis()),
                        userSign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * This request differs from the two above in three ways. It signs with sign(params), passes
     * "1" in place of "4", and builds the timestamp with "" + currentTimeMillis(), which yields
     * the same decimal digits as String.valueOf.
     */
    @Override
    public void getBannerAd(int examId, ResultCallback<BannerAdBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("ExamId", examId);//题库id  ,
        params.put("AppId", AppConfig.appId);
        String userSign = params.sign(params);
        ApiClient.create("https://host.example/api/")
                .create(ZYApiService.class)
                .getBannerAd("Common.APP.GetYaoXian",
                        "1",
                        "" + System.currentTimeMillis(),
                        userSign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
