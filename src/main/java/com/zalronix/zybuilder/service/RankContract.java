package com.zalronix.zybuilder.service;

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

    interface RankView {
        void onBannerLoaded(List<ZYInformationCarousel.DataBean> banners);

        void onExtraResult(Object first, Object second);

        void onBannerAdLoaded(BannerAdBean bannerAdBean);

        void showData(Object data);

        void onEmptyResult(EmptyBean emptyBean);
    }
}
