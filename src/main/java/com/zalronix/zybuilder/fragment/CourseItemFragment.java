/*
 * Shows one course tab as two lists, live sessions and packages, both filled from a single
 * CourseBean response that LiveDetailPresenter hands to showData. The int key stored by
 * newInstance picks which course data is requested and sets the statistics values. Tapping a
 * package opens its details. Tapping a live session books it, opens the live room or opens free
 * auditions, depending on its time status. Either tap sets needsRefresh, so the data reloads the
 * next time the tab becomes visible; onResume also requests data whenever the page resumes and is
 * not hidden.
 */
package com.zalronix.zybuilder.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.activity.ZYCourseDetailsActivity;
import com.zalronix.zybuilder.activity.ZYFreeAuditionsActivity;
import com.zalronix.zybuilder.activity.ZYSeeding2Activity;
import com.zalronix.zybuilder.adapter.BuyLiveAdapter;
import com.zalronix.zybuilder.adapter.CourseAdapter;
import com.zalronix.zybuilder.common.recycler.adapter.OnItemClickListener;
import com.zalronix.zybuilder.customview.MultipleStatusView;
import com.zalronix.zybuilder.statistics.AnalyticsParams;
import com.zalronix.zybuilder.statistics.StatisticsEvent;
import com.zalronix.zybuilder.statistics.StatisticsReporter;
import com.zalronix.zybuilder.httpbean.APIKeChengAllListBean;
import com.zalronix.zybuilder.httpbean.CourseBean;
import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.presenter.LiveDetailPresenter;
import com.zalronix.zybuilder.contract.LiveDetailContract;
import com.zalronix.zybuilder.utils.ListUtils;
import com.zalronix.zybuilder.utils.ToastUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class CourseItemFragment extends BaseFragment implements LiveDetailContract.View2 {

    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.rvCourse)
    RecyclerView rvCourse;
    @BindView(R.id.rvLive)
    RecyclerView rvLive;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private CourseAdapter courseAdapter;
    /**
     * showData clears and refills this same list object rather than assigning a new one, then
     * notifies courseAdapter, which was given this list in initView.
     */
    private ArrayList<CourseBean.DataBean.TaoCanBean> packages;
    private BuyLiveAdapter liveAdapter;
    private ArrayList<APIKeChengAllListBean> liveList;
    private LiveDetailPresenter presenter;
    /**
     * Set by either list's tap handler and cleared by setUserVisibleHint once it has reloaded, so
     * returning to this tab after a tap shows fresh data.
     */
    private boolean needsRefresh = false;

    /**
     * The key arrives as a String and is parsed with Integer.valueOf, so a non-numeric value
     * throws NumberFormatException here; "3" is stored as the int 3 under "key".
     */
    public static CourseItemFragment newInstance(String key) {
        Bundle bundle = new Bundle();
        CourseItemFragment courseItemFragment = new CourseItemFragment();
        bundle.putInt("key", Integer.valueOf(key));
        courseItemFragment.setArguments(bundle);
        return courseItemFragment;
    }

    /**
     * Reads back the int stored by newInstance; the assert acts only when assertions are enabled,
     * so with no arguments the call otherwise fails with a NullPointerException.
     */
    private int getKey() {
        assert getArguments() != null;
        return getArguments().getInt("key");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_item;
    }

    @Override
    public void initView() {
        // Both lists are created before the adapters, so each adapter is built around the list
        // that showData later refills.
        liveList = new ArrayList<>();
        packages = new ArrayList<>();
        ListUtils.initRefreshLayout(smartRefreshLayout);
        presenter = new LiveDetailPresenter(this);
        liveAdapter = new BuyLiveAdapter(activity, liveList, R.layout.item_course);
        rvLive.setLayoutManager(new LinearLayoutManager(activity));
        rvLive.setAdapter(liveAdapter);
        courseAdapter = new CourseAdapter(activity, packages, R.layout.item_course_bottom);
        rvCourse.setLayoutManager(new LinearLayoutManager(activity));
        rvCourse.setAdapter(courseAdapter);
        // Pull to refresh reruns loadData, which requests this tab's data with true as the second
        // argument.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        courseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@Nullable Object item, int position) {
                // The first event argument is the key minus 2, so key 3 reports 1 and key 4
                // reports 2.
                StatisticsReporter.report(new StatisticsEvent(getKey() - 2, "I2001_course_set_meal", "I2001_course_set_meal", AnalyticsParams.commonParams()));
                // The item argument is ignored and the package is read from packages at the tapped
                // position, so the position must still be inside the list when tapped.
                CourseBean.DataBean.TaoCanBean taoCanBean = packages.get(position);
                Intent intent = new Intent(activity, ZYCourseDetailsActivity.class);

                String name = packages.get(position).getFangXiang();
                int taoCanId = packages.get(position).getPackageId();
                // The title extra joins the FangXiang value and the package name with no
                // separator; "A" and "B" give "AB".
                intent.putExtra("packageTypeName", name + packages.get(position).getPackageName());
                intent.putExtra("mIsGouMai", packages.get(position).getState());
                intent.putExtra("packageId", taoCanId);
                intent.putExtra("Price", packages.get(position).getPrice());
                intent.putExtra("gouMaiCount", packages.get(position).getBuyCount());
                // The course hour is turned into a String before formatting, so the course_time2
                // resource must take it through a string placeholder such as %s.
                intent.putExtra("time", String.format(activity.getString(R.string.course_time2), String.valueOf(taoCanBean.getCourseHour())));
                intent.putExtra("key_directory_id", "3");
                startActivity(intent);
                // Set after startActivity, so the lists reload when this tab is next shown.
                needsRefresh = true;
            }
        });
        liveAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@Nullable Object item, int position) {
                // Set before any check, so even a rejected tap causes a reload the next time the
                // tab becomes visible.
                needsRefresh = true;
                APIKeChengAllListBean bean = (APIKeChengAllListBean) item;
                // A missing item or a live state of "1" ends the tap with the expired-course
                // message.
                if (bean == null || "1".equals(bean.getLiveState())) {
                    ToastUtils.show(getString(R.string.string_expire_course));
                    return;
                }
                assert bean != null;
                // If access is denied, the tap ends silently. Any message comes from checkLogin
                // itself.
                if (!ListUtils.checkLogin(activity)) {
                    return;
                }
                // getLiveStatus maps the start and end times to a status: 0 books the session, 1
                // opens the live room, 2 opens free auditions, and any other value does nothing.
                switch (ListUtils.getLiveStatus(bean.getStartTime(), bean.getEndTime())) {
                    case 0:
                        // A positive getIsYuYue value stops a second booking; otherwise
                        // reserveLive gets the ZhiBoTableId and 0, and an EmptyBean in showData
                        // then shows a message and reloads.
                        if (bean.getIsYuYue() > 0) {
                            return;
                        }
                        presenter.reserveLive(bean.getZhiBoTableId(), 0);
                        break;
                    case 1:
                        openSeedingActivity(bean);
                        break;
                    case 2:
                        Intent intent = new Intent(activity, ZYFreeAuditionsActivity.class);
                        // The same fixed name is sent whichever item was tapped.
                        intent.putExtra("key_free_name", "经济基础");
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void loadData() {
        // super.loadData runs first, and the presenter's result then arrives in showData.
        super.loadData();
        presenter.getCourseData(getKey(), true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // presenter is null until initView has run, so a visibility change before that skips the
        // reload and keeps needsRefresh set.
        if (isVisibleToUser && needsRefresh && presenter != null) {
            loadData();
            needsRefresh = false;
        }
        // Each time the tab becomes visible a page event is reported: key 3 sends the
        // first_builder event with value 1, and every other key sends the second_builder event
        // with key minus 2.
        if (isVisibleToUser) {
            if (getKey() == 3) {
                StatisticsReporter.report(new StatisticsEvent(getKey() - 2, "I2001_course_first_builder", "I2001_course_first_builder", AnalyticsParams.commonParams()));
            } else {
                StatisticsReporter.report(new StatisticsEvent(getKey() - 2, "I2001_course_second_builder", "I2001_course_second_builder", AnalyticsParams.commonParams()));
            }
        }
    }
    /**
     * 页面显示出来的时候
     */
    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null && !isHidden()) {
            // The same request as loadData, but with false as the second argument, without
            // super.loadData, and skipped while the fragment is hidden.
            presenter.getCourseData(getKey(), false);
        }
    }

    /**
     * @param data EmptyBean after a booking, otherwise CourseBean
     */
    @Override
    public void showData(Object data) {
        if (data instanceof EmptyBean) {
            ToastUtils.show("预约成功");
            loadData();
        }
        else {
            CourseBean bean = (CourseBean) data;
            // The empty view is shown only when both the ZhiBo and TaoCan lists are empty, and in
            // that case both lists keep their earlier items.
            if (!ListUtils.isNotEmpty(bean.getData().getZhiBo()) && !ListUtils.isNotEmpty(bean.getData().getTaoCan())) {
                multipleStatusView.showEmpty("暂无数据");
            } else {
                // A list that comes back empty is cleared, so no earlier item stays on screen.
                liveList.clear();
                if (ListUtils.isNotEmpty(bean.getData().getZhiBo())) {
                    liveList.addAll(bean.getData().getZhiBo());
                }
                liveAdapter.notifyDataSetChanged();
                // packages is refilled the same way, so a response with only ZhiBo items leaves
                // rvCourse empty.
                packages.clear();
                if (ListUtils.isNotEmpty(bean.getData().getTaoCan())) {
                    packages.addAll(bean.getData().getTaoCan());
                }
                courseAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void finishRefresh() {
        super.finishRefresh();
        // The view fields are set to null when the ViewBinding is unbound, so a call after that
        // skips the layout.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Empty results get no handling here; showData's own check shows the empty view.
     */
    @Override
    public void onEmpty(Object data, Object msg) {

    }

    /**
     * 打开直播间
     */
    private void openSeedingActivity(APIKeChengAllListBean bean) {
        Intent intent = new Intent(activity, ZYSeeding2Activity.class);
        intent.putExtra("ServiceType", bean.getServiceType());
        // NickName is added only when a user name exists, so the receiver finds no extra rather
        // than a null one.
        if (bean.getUserName() != null) {
            intent.putExtra("NickName", bean.getUserName());
        }
        intent.putExtra("Num", bean.getNum());
        intent.putExtra("JoinPwd", bean.getCode());
        intent.putExtra("Domain", bean.getDomain());
        intent.putExtra("LiveClassName", bean.getLiveClaaName());
        // Started through the host activity rather than the fragment's own startActivity, unlike
        // the other taps.
        activity.startActivity(intent);
    }

}
