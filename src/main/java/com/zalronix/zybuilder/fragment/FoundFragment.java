/*
 * Shows a paged list of articles with pull-to-refresh and load-more. Pages are requested from
 * FoundPresenter and delivered to showData, which replaces or extends the list depending on
 * isLoadMore. haveNextPage from the last response decides whether load-more asks for another page
 * or stops. Tapping an article opens its details with its title and links. The page also times how
 * long it is visible: setUserVisibleHint, onResume, a tap and onDestroy open or close a visit, and
 * reportPageDuration sends each closed visit once, in seconds.
 */
package com.zalronix.zybuilder.fragment;

import android.content.Intent;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.activity.ZYConsultationDetailsActivity;
import com.zalronix.zybuilder.adapter.FoundAdapter;
import com.zalronix.zybuilder.common.recycler.adapter.OnItemClickListener;
import com.zalronix.zybuilder.customview.MultipleStatusView;
import com.zalronix.zybuilder.statistics.AnalyticsParams;
import com.zalronix.zybuilder.statistics.StatisticsEvent;
import com.zalronix.zybuilder.statistics.StatisticsReporter;
import com.zalronix.zybuilder.httpbean.FoundBean;
import com.zalronix.zybuilder.presenter.FoundPresenter;
import com.zalronix.zybuilder.contract.FoundContract;
import com.zalronix.zybuilder.utils.ListUtils;
import com.zalronix.zybuilder.utils.ToastUtils;

import java.util.ArrayList;

public class FoundFragment extends BaseFragment implements FoundContract.View {

    @BindView(R.id.rvFound)
    RecyclerView rvFound;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.toolbar)
    Toolbar viewTop;
    private FoundAdapter adapter;
    private FoundPresenter presenter;
    private ArrayList<FoundBean.DataBean.DateBean> articles;
    /**
     * Start of the open visit in milliseconds, or 0 when no visit is open.
     */
    private long pageStartTime;

    // 当前页数
    private int page = 1;
    // 是否是加载更多
    private boolean isLoadMore = false;
    /**
     * Copied from each response that has data; 0 makes load-more stop, and any other value lets it
     * request the next page.
     */
    private int haveNextPage = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_found;
    }

    @Override
    public void initView() {
        presenter = new FoundPresenter(this);
        articles = new ArrayList<>();
        ListUtils.initRefreshLayout(smartRefreshLayout);
        adapter = new FoundAdapter(activity, articles, R.layout.item_found);
        rvFound.setLayoutManager(new LinearLayoutManager(activity));
        rvFound.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always asks for page 1 and resets the paging state, so the next showData
                // replaces the list and load-more is allowed again.
                presenter.getFoundList("3", 1, false);
                page = 1;
                isLoadMore = false;
                smartRefreshLayout.setNoMoreData(false);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // With no next page, load-more is ended and marked as having no more data, and
                // page is left unchanged.
                if (haveNextPage == 0) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    ToastUtils.show("没有更多数据");
                } else {
                    // page counts the pages requested so far; after a refresh and two load-mores
                    // it is 3.
                    page++;
                    presenter.getFoundList("3", page, true);
                }
            }
        });
        // The first page is requested once, when the view is set up.
        presenter.getFoundList("3", 1, false);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@org.jetbrains.annotations.Nullable Object item, int position) {
                FoundBean.DataBean.DateBean dateBean = (FoundBean.DataBean.DateBean) item;
                if (dateBean != null) {
                    Intent intent = new Intent(activity, ZYConsultationDetailsActivity.class);
                    intent.putExtra("Title", dateBean.getBiaoTi());
                    intent.putExtra("Url", dateBean.getXiangQingLianJie());
                    intent.putExtra("FenXiang", dateBean.getZhuanZaiLianJie());
                    intent.putExtra("RelationId", dateBean.getRelationId());
                    startActivity(intent);
                    // Leaving for the details page closes the current visit; on return onResume
                    // opens a new one, because pageStartTime is then 0.
                    reportPageDuration();

                    StatisticsReporter.report(new StatisticsEvent(0, "I3001_news_click", "I3001_news_click", AnalyticsParams.commonParams()));
                }
            }
        });
    }

    @Override
    public void showData(Object data) {
        FoundBean foundBean = (FoundBean) data;
        // A response with null data leaves haveNextPage and the list as they were.
        if (foundBean.getData() != null) {
            haveNextPage = foundBean.getData().getHaveNextPage();
            if (ListUtils.isNotEmpty(foundBean.getData().getDate())) {
                // A refresh replaces the list and a load-more appends to it; 10 items followed by
                // 10 more give 20.
                if (!isLoadMore) {
                    articles.clear();
                }
                articles.addAll(foundBean.getData().getDate());
                adapter.notifyDataSetChanged();
            } else {
                // An empty page on refresh keeps the old items; only a load-more is marked as
                // having no more data.
                if (isLoadMore) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            if (isLoadMore) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onEmpty(Object data, Object msg) {
        // Only the status view changes; articles and haveNextPage are left as they were.
        multipleStatusView.showEmpty();
    }

    @Override
    public void finishRefresh() {
        super.finishRefresh();
        // Ends both the refresh and the load-more animation, whichever is running; the null check
        // covers views already unbound.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    // ============================================== 沉浸式状态栏 ==============================================

    /**
     * 沉浸式状态栏
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Both branches use dark status bar text with the toolbar as title bar; where dark font is
        // not supported, a black status bar color is set as well.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .titleBar(viewTop)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.black)
                    .titleBar(viewTop)
                    .init();
        }
    }

    // ============================================== 页面时长统计 ==============================================


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Becoming visible starts a new visit even if one is open, and becoming hidden closes
            // it.
            pageStartTime = System.currentTimeMillis();
        } else {
            reportPageDuration();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Timing starts here only if no visit is already open and the page is shown, so an earlier
        // start from setUserVisibleHint is kept.
        if (pageStartTime == 0 && getUserVisibleHint()) {
            pageStartTime = System.currentTimeMillis();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sends any visit still open when the fragment is destroyed while visible.
        reportPageDuration();
    }


    /**
     * A pageStartTime of 0 marks that no visit is open. The value is reset after reporting, so a
     * click or hiding followed by onDestroy reports only once.
     */
    private void reportPageDuration() {
        if (pageStartTime != 0) {
            // The cast applies to the millisecond difference before the division, so whole seconds
            // are reported, rounded down; 65,400 ms gives 65.
            StatisticsReporter.report(new StatisticsEvent(0, (int) (System.currentTimeMillis() - pageStartTime) / 1000,
                    "I3001_news_page", "I3001_news_page", AnalyticsParams.commonParams()));
            pageStartTime = 0;
        }
    }

}
