/*
 * Holds the activity and source fixed at construction and runs two popup requests whose failures
 * are dropped, so a missing popup leaves the screen unchanged. The planner card reaches the
 * activity's onDataResult whatever its Result. The coupon claim reaches onEmptyResult only when
 * Result is "true".
 */
package com.zalronix.zybuilder.presenter;

import com.zalronix.zybuilder.activity.FullScreenBaseActivity;
import com.zalronix.zybuilder.api2.AppInfoApi;
import com.zalronix.zybuilder.api2.MessageApi;
import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.PlannerBean;
import com.zalronix.zybuilder.net.BeanCallback;
import com.zalronix.zybuilder.net.ResultCallback;

/**
 * The main screen's popups: the study planner's card of one source (laiYuan), and the coupon.
 */
public class PopupHelper {
    private final FullScreenBaseActivity activity;
    /**
     * Sent with every planner request, so one helper always asks for the card of the same source.
     */
    private final String laiYuan;

    public PopupHelper(FullScreenBaseActivity activity, String laiYuan) {
        this.activity = activity;
        this.laiYuan = laiYuan;
    }

    /** The planner card, as a PlannerBean to onDataResult. */
    public void loadPopups() {
        new MessageApi().getWeixinImage(laiYuan, new BeanCallback<PlannerBean>() {
            @Override
            public void onSuccess(PlannerBean result) {
                activity.onDataResult(result);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /** Claims the coupon; a claim the server took goes to onEmptyResult. */
    public void receiveCoupon() {
        new AppInfoApi().receiveCoupon(new ResultCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean result) {
                // A claim the server refused is dropped just like a failed request, so the
                // activity sees only accepted claims.
                if ("true".equals(result.getResult())) {
                    activity.onEmptyResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
