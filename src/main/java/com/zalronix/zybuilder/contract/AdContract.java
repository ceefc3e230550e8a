/*
 * Contract for a screen that shows a carousel and ads; the view receives the carousel entries, the
 * banner and floating ads, and the reply to a counted click.
 */
package com.zalronix.zybuilder.contract;

import com.zalronix.zybuilder.httpbean.BannerAdBean;
import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.ZYInformationCarousel;

import java.util.List;

/**
 * A screen with a carousel and ads: AdPresenter hands it the carousel, the banner and floating
 * ads, and the reply to a counted click.
 */
public interface AdContract {
    /**
     * Three separate callbacks, one per request, so they can arrive in any order.
     */
    interface AdView {
        /** The carousel's entries (null or empty when it has none). */
        void showBanners(List<ZYInformationCarousel.DataBean> banners);

        /** The banner (Hengfu) and floating (Piaofu) ads. */
        void showAds(BannerAdBean ads);

        /** The reply to a counted ad click. */
        void onEmptyResponse(EmptyBean emptyBean);
    }
}
