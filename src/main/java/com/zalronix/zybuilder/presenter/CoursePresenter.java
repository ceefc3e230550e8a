/*
 * Requests a package's details on each call and passes the parsed ZYPayBean straight to the order
 * view. A failed request only toasts its message, so the screen keeps whatever it showed before.
 */
package com.zalronix.zybuilder.presenter;

import com.zalronix.zybuilder.api2.PackageApi;
import com.zalronix.zybuilder.httpbean.ZYPayBean;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.OrderContract;
import com.zalronix.zybuilder.utils.ToastUtils;

/**
 * Loads a course package's details for the course details screen.
 */
public class CoursePresenter {
    private final OrderContract.OrderView view;

    public CoursePresenter(OrderContract.OrderView view) {
        this.view = view;
    }

    /**
     * Each call starts a new PackageApi request. Repeated calls each end in their own
     * onPayInfoLoaded.
     */
    public void loadPackageInfo(String packageId) {
        new PackageApi().getPackageDetails(packageId, new ResultCallback<ZYPayBean>() {
            @Override
            public void onSuccess(ZYPayBean result) {
                view.onPayInfoLoaded(result);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }
}
