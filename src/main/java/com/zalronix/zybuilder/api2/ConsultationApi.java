/*
 * Fetches the hot-recommendation list and one page of consultation data for a given location
 * value. Both methods put their parameters and the app id into a RequestParams, build a sign from
 * it, and call a ZYApiService method with a server method name, version "4", the current time in
 * milliseconds and that sign. Requests are subscribed on the io scheduler and results reach the
 * callback on the Android main thread.
 */
package com.zalronix.zybuilder.api2;

import android.content.Context;

import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYFragmentConsultation;
import com.zalronix.zybuilder.httpbean.ZYRecommendation;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.ConsultationContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 选咨询接口
 */
public class ConsultationApi implements ConsultationContract.ConsultationService {
    /**
     * 请求热门推荐数据
     */
    @Override
    public void loadRecommendations(Context context, String Weizhi, ResultCallback<ZYRecommendation>
            callback) {
        RequestParams param = new RequestParams();
        param.put("WeiZhi", Weizhi);
        param.put("AppId", AppConfig.APP_ID);
        // Only this sign string, not the parameter map, is handed to the request below, so every
        // value must be put before the sign is built.
        String sign = param.buildSign(param);
        ApiClient.getInstance("https://server.example/api/").create(ZYApiService.class).getRecommendation("JianZaoApiYiJianCopy.JZSProductV4.ReMenTuiJian"
                , "4", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(callback));
    }

    /**
     * 请求数据
     */
    @Override
    public void loadConsultationData(Context context, String Weizhi, String PageIndex, String PageSize,
                                     ResultCallback<ZYFragmentConsultation> callback) {
        RequestParams param = new RequestParams();
        param.put("WeiZhi", Weizhi);
        // PageIndex and PageSize pass through as the caller's strings, with no range check here.
        param.put("PageIndex", PageIndex);
        param.put("PageSize", PageSize);
        param.put("AppId", AppConfig.APP_ID);
        String sign = param.buildSign(param);
        ApiClient.getInstance("https://server.example/api/").create(ZYApiService.class).getFragmentConsultation("JianZaoApiYiJianCopy.JZSProductV4.GetZiXunData"
                , "4", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(callback));
    }
}
