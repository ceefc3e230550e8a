/*
 * Declares the rank screen's requests (carousel by weiZhi, ad-click record by tableId, banner ad
 * by examId) and its view. RankView implements three AdView methods as defaults that forward to
 * rank-specific names. A screen therefore handles those results in onBannerLoaded,
 * onBannerAdLoaded and onEmptyResult, and still serves wherever an AdView is expected.
 */
package com.zalronix.zybuilder.service;

import com.zalronix.zybuilder.contract.AdContract;
import com.zalronix.zybuilder.httpbean.BannerAdBean;
import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.ZYInformationCarousel;
import com.zalronix.zybuilder.net.ResultCallback;

import java.util.List;

public interface RankContract {
    interface Api {
        void getInformationCarousel(String weiZhi, ResultCallback<ZYInformationCarousel> callback);

        void recordAdClick(String tableId, ResultCallback<EmptyBean> callback);

        void getBannerAd(int examId, ResultCallback<BannerAdBean> callback);
    }

    /** The rank screen; AdPresenter reaches it as an AdView, whose calls land on these names. */
    interface RankView extends AdContract.AdView {
        /**
         * An implementing class that overrides one of these defaults replaces the forwarding, and
         * the matching rank-named method is then no longer called from this path.
         */
        @Override
        default void showBanners(List<ZYInformationCarousel.DataBean> banners) {
            onBannerLoaded(banners);
        }

        @Override
        default void showAds(BannerAdBean ads) {
            onBannerAdLoaded(ads);
        }

        @Override
        default void onEmptyResponse(EmptyBean emptyBean) {
            onEmptyResult(emptyBean);
        }

        void onBannerLoaded(List<ZYInformationCarousel.DataBean> banners);

        void onExtraResult(Object first, Object second);

        void onBannerAdLoaded(BannerAdBean bannerAdBean);

        void showData(Object data);

        void onEmptyResult(EmptyBean emptyBean);
    }
}
