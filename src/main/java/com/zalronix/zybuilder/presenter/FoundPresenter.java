/*
 * Turns one page of recommended articles into view calls: data when the server accepts, the empty
 * state when a first page brings nothing, and finishRefresh after every outcome so the spinner
 * always stops. The isLoadMore flag decides how a failure or empty page is handled. On a first
 * page it becomes the empty state; while paging it is dropped, so pages already on screen stay.
 */
package com.zalronix.zybuilder.presenter;

import com.zalronix.zybuilder.api2.HotRecommendApi;
import com.zalronix.zybuilder.contract.FoundContract;
import com.zalronix.zybuilder.httpbean.FoundBean;
import com.zalronix.zybuilder.net.BeanCallback;
import com.zalronix.zybuilder.utils.ListUtils;

/**
 * Loads the news list page by page from the recommended-articles request.
 */
public class FoundPresenter implements FoundContract.Presenter {
    private final FoundContract.View view;
    private final HotRecommendApi api = new HotRecommendApi();

    public FoundPresenter(FoundContract.View view) {
        this.view = view;
    }

    /**
     * weiZhi is the list's position on the server, page the 1-based page. A first page that
     * fails or holds no articles goes to onEmpty; a load-more that fails only ends the request.
     */
    @Override
    public void getFoundList(String weiZhi, int page, final boolean isLoadMore) {
        api.getHotRecommend(weiZhi, page, new BeanCallback<FoundBean>() {
            @Override
            public void onSuccess(FoundBean bean) {
                // Comparing on the literal makes a null Result count as refused instead of
                // throwing.
                if ("true".equals(bean.getResult())) {
                    view.showData(bean);
                    // showData runs first even for an empty first page. For example, page 1 with
                    // data null calls showData and then onEmpty, while a load-more with an empty
                    // list calls only showData.
                    if (!isLoadMore && (bean.getData() == null || !ListUtils.isNotEmpty(bean.getData().getDate()))) {
                        view.onEmpty(bean, bean.getErrMsg());
                    }
                } else if (!isLoadMore) {
                    view.onEmpty(bean, bean.getErrMsg());
                }
                view.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                if (!isLoadMore) {
                    view.onEmpty(null, e.getMessage());
                }
                view.finishRefresh();
            }
        });
    }
}
