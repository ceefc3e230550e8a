/*
 * Groups package operations built from the same fill, sign and call chain. getPackageDetails and
 * buyPackage sign the session ids, package id and app id with signParams and use a ZYApiService
 * from ApiServiceFactory. getPackageAlertAd signs the session ids and app id with buildSign() and
 * uses an AgreementService from ApiClient. Each call subscribes on the io scheduler and hands its
 * result to a CallbackObserver on the main thread.
 */
package com.zalronix.zybuilder.api2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.zalronix.zybuilder.api.AgreementService;
import com.zalronix.zybuilder.api.AppConfig;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.AlertGuangGaoBean;
import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.ZYPayBean;
import com.zalronix.zybuilder.net.ApiClient;
import com.zalronix.zybuilder.net.ApiServiceFactory;
import com.zalronix.zybuilder.net.CallbackObserver;
import com.zalronix.zybuilder.net.RequestParams;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.OrderContract;

public class PackageApi implements OrderContract.Api {
    /**
     * getPay is the service method used here, with the Common.KeCheng.GetShopDetails method name
     * and a ZYPayBean result.
     */
    @Override
    public void getPackageDetails(String packageId, ResultCallback<ZYPayBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("PackageId", packageId);
        params.put("AppId", AppConfig.appId);
        String userSign = params.signParams(params);
        ApiServiceFactory.create("https://host.example/api/")
                .create(ZYApiService.class)
                .getPay("Common.KeCheng.GetShopDetails",
                        "4",
                        String.valueOf(System.currentTimeMillis()),
                        userSign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * buyPackage puts the same four values as getPackageDetails. The two differ only in the
     * service method, the method name, and the "3" passed where the other calls pass "4".
     */
    @Override
    public void buyPackage(String packageId, ResultCallback<EmptyBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("PackageId", packageId);
        params.put("AppId", AppConfig.appId);
        String userSign = params.signParams(params);
        ApiServiceFactory.create("https://host.example/api/")
                .create(ZYApiService.class)
                .insertLingYuanTaoCan("JianZaoApiYiJianCopy.JZSCourseV4.InsertLingYuanTaoCan",
                        "3",
                        String.valueOf(System.currentTimeMillis()),
                        userSign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * No package id is taken here. The request is signed with buildSign() instead of
     * signParams(params) and passes "1".
     */
    @Override
    public void getPackageAlertAd(ResultCallback<AlertGuangGaoBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", AppConfig.appId);
        String userSign = params.buildSign();
        // Unlike the two calls above, this one gets its service from ApiClient and the
        // AgreementService interface rather than from ApiServiceFactory and ZYApiService.
        ApiClient.create("https://host.example/api/")
                .create(AgreementService.class)
                .getPackageAlertAd("Common.App.GetPackageAlertGuangGao",
                        "1",
                        String.valueOf(System.currentTimeMillis()),
                        userSign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
