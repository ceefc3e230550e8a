/*
 * Lists the user's purchased live classes with pull-to-refresh and acts on each tap according to
 * the class's timing. BuyLivePresenter fills the list through showLiveClasses, and showEmpty shows
 * a toast and reloads the list. A tap takes its path from the status that ListUtils.getLiveStatus
 * derives from the start and end times. That path is to reserve, join the live room, open playback
 * or do nothing. The list also reloads whenever the tab becomes visible.
 */
package com.zalronix.zybuilder.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.activity.ZYPlayBackActivity;
import com.zalronix.zybuilder.activity.ZYSeeding2Activity;
import com.zalronix.zybuilder.adapter.BuyLiveAdapter;
import com.zalronix.zybuilder.common.recycler.adapter.OnItemClickListener;
import com.zalronix.zybuilder.customview.MultipleStatusView;
import com.zalronix.zybuilder.httpbean.APIKeChengAllListBean;
import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.ZYFreeClassBean;
import com.zalronix.zybuilder.httpbean.ZYMyLiveClassBean;
import com.zalronix.zybuilder.presenter.BuyLivePresenter;
import com.zalronix.zybuilder.presenter.LiveEnterPresenter;
import com.zalronix.zybuilder.contract.CourseStatusContract;
import com.zalronix.zybuilder.contract.LiveClassContract;
import com.zalronix.zybuilder.utils.ListUtils;
import com.zalronix.zybuilder.utils.ToastUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class CourseItemBuyLiveFragment extends BaseFragment implements LiveClassContract.LiveClassView, CourseStatusContract.CourseStatusView {
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.rvCourse)
    RecyclerView rvCourse;
    private ArrayList<APIKeChengAllListBean> dataList;
    private BuyLivePresenter presenter;
    private BuyLiveAdapter adapter;
    private LiveEnterPresenter liveEnterPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_item_buy_live;
    }

    @Override
    public void initView() {
        dataList = new ArrayList<>();
        presenter = new BuyLivePresenter(this);
        adapter = new BuyLiveAdapter(activity, dataList, R.layout.item_course);
        ListUtils.initRefreshLayout(smartRefreshLayout);
        rvCourse.setLayoutManager(new LinearLayoutManager(activity));
        rvCourse.setAdapter(adapter);
        liveEnterPresenter = new LiveEnterPresenter(this);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@Nullable Object item, int position) {
                APIKeChengAllListBean bean = (APIKeChengAllListBean) item;
                // A null item, or live state "1", shows the expired-course toast and stops, so the
                // code below never sees a null bean.
                if (bean == null || "1".equals(bean.getLiveState())) {
                    ToastUtils.show(getString(R.string.string_expire_course));
                    return;
                }
                assert bean != null;
                // State derived from the live start and end times
                switch (ListUtils.getLiveStatus(bean.getStartTime(), bean.getEndTime())) {
                    case 0:
                        if (bean.getIsYuYue() > 0) {
                            break;
                        }
                        liveEnterPresenter.reserveLive(bean.getZhiBoTableId(), 1);
                        break;
                    case 1:
                        openLiveRoom(bean);
                        break;
                    case 2:
                        // The playback screen opens with no extras from the tapped class.
                        Intent intent = new Intent(activity, ZYPlayBackActivity.class);
                        startActivity(intent);
                        break;
                    case 4:
                        break;
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    @Override
    public void onDataReceived(Object response) {

    }

    @Override
    public void onDataReceived(Object response, Object req) {

    }

    @Override
    public void loadData() {
        super.loadData();
        // Called from the pull-to-refresh listener, on every visibility gain and after each
        // showEmpty.
        presenter.loadLiveClasses("3", true);
    }

    private void openLiveRoom(APIKeChengAllListBean bean) {
        Intent intent = new Intent(activity, ZYSeeding2Activity.class);
        intent.putExtra("ServiceType", bean.getServiceType());
        // NickName is added only when a user name exists; the other extras are put even when their
        // getters return null.
        if (bean.getUserName() != null) {
            intent.putExtra("NickName", bean.getUserName());
        }
        intent.putExtra("Num", bean.getNum());
        intent.putExtra("JoinPwd", bean.getCode());
        intent.putExtra("Domain", bean.getDomain());
        intent.putExtra("LiveClassName", bean.getLiveClaaName());
        // Started through the host activity rather than through this fragment.
        activity.startActivity(intent);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This tab reloads each time it becomes visible, not only after a tap as in the
        // purchased-course tab.
        if (isVisibleToUser) {
            loadData();
        }
    }

    @Override
    public void finishRefresh() {
        super.finishRefresh();
        // This field is null once the view binding has been unbound, so a late callback skips
        // stopping the spinner.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showLiveClasses(ZYMyLiveClassBean liveClassBean) {
        // result is compared as the string "true". Any other value shows the bean's error message
        // and leaves the list as it was.
        if (liveClassBean.getResult().equals("true")) {
            if (liveClassBean.getData().size() == 0) {
                // An empty data list shows the empty state, while dataList keeps its earlier
                // items.
                multipleStatusView.showEmpty("暂无直播课");
            } else {
                dataList.clear();
                dataList.addAll(liveClassBean.getData());
                multipleStatusView.showContent();
                adapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.show(liveClassBean.getErrMsg());
        }
    }

    @Override
    public void showEmpty(EmptyBean emptyBean) {
        ToastUtils.show("预约成功");
        loadData();
    }

    @Override
    public void showFreeClasses(ZYFreeClassBean freeClassBean) {

    }
}
