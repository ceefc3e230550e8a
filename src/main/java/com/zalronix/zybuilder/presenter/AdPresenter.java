/*
 * Ties one ad view to a carousel position and sends three independent requests through one
 * InformationCarouselApi. Each reply is checked here and only the accepted ones reach the view,
 * while every failure lands in an empty onError.
 */
package com.zalronix.zybuilder.presenter;

import com.zalronix.zybuilder.api2.InformationCarouselApi;
import com.zalronix.zybuilder.contract.AdContract;
import com.zalronix.zybuilder.httpbean.BannerAdBean;
import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.ZYInformationCarousel;
import com.zalronix.zybuilder.net.ResultCallback;

/**
 * Loads a screen's carousel (by its position on the server, weiZhi) and ads, and counts ad
 * clicks. Failed requests leave the screen as it is.
 */
public class AdPresenter {
    private final AdContract.AdView view;
    private final String weiZhi;
    /**
     * One api per presenter, shared by all three requests.
     */
    private final InformationCarouselApi api = new InformationCarouselApi();

    public AdPresenter(AdContract.AdView view, String weiZhi) {
        this.view = view;
        this.weiZhi = weiZhi;
    }

    /** The carousel; a successful reply goes to showBanners, even with no entries. */
    public void requestData() {
        api.getInformationCarousel(weiZhi, new Callback<ZYInformationCarousel>() {
            @Override
            public void onSuccess(ZYInformationCarousel bean) {
                // A null-safe check: a reply whose Result is anything but "true", null included,
                // is dropped without telling the view.
                if ("true".equals(bean.getResult())) {
                    view.showBanners(bean.getData());
                }
            }
        });
    }

    /** The banner and floating ads of an exam (3 一建, 4 二建). */
    public void loadBannerAd(int examId) {
        api.getBannerAd(examId, new Callback<BannerAdBean>() {
            @Override
            public void onSuccess(BannerAdBean bean) {
                // Stricter than the carousel check, because a "true" reply with no ResultData is
                // also dropped.
                if ("true".equals(bean.getResult()) && bean.getResultData() != null) {
                    view.showAds(bean);
                }
            }
        });
    }

    /** Counts one click on the ad with this tableId. */
    public void addClickCount(String tableId) {
        api.recordAdClick(tableId, new Callback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean bean) {
                // No Result check here: every parsed reply to a click count reaches
                // onEmptyResponse.
                view.onEmptyResponse(bean);
            }
        });
    }

    /**
     * Leaves onSuccess to each request and makes onError do nothing, so transport and parse
     * failures pass silently.
     */
    private abstract static class Callback<T> implements ResultCallback<T> {
        @Override
        public void onError(Throwable e) {
        }
    }
}
