/*
 * Lists the user's recorded courses through BuyCoursePresenter, which answers through
 * showRecordingList and finishRefresh. The first load and each pull-to-refresh both call
 * loadRecordings with "3", and every answer replaces dataList, which the adapter holds.
 * MultipleStatusView switches between the list and its empty state on each answer.
 */
package com.zalronix.zybuilder.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.activity.AlreadyBugActivity;
import com.zalronix.zybuilder.common.recycler.ViewHolder;
import com.zalronix.zybuilder.common.recycler.adapter.CommonAdapter;
import com.zalronix.zybuilder.common.recycler.adapter.OnItemClickListener;
import com.zalronix.zybuilder.contract.CourseListContract;
import com.zalronix.zybuilder.customview.MultipleStatusView;
import com.zalronix.zybuilder.httpbean.ZYRecordingBean;
import com.zalronix.zybuilder.presenter.BuyCoursePresenter;
import com.zalronix.zybuilder.utils.ListUtils;

import java.util.ArrayList;

/**
 * My recorded courses (the first tab of my courses). A row opens the course's lessons, as a
 * bought course does.
 */
public class ZYRecordingFragment extends BaseFragment implements CourseListContract.CourseListView {
    /**
     * Given to the adapter in initView, so it is only cleared and refilled.
     */
    private final ArrayList<ZYRecordingBean.DataBean> dataList = new ArrayList<>();
    private SmartRefreshLayout smartRefreshLayout;
    private MultipleStatusView multipleStatusView;
    private CommonAdapter<ZYRecordingBean.DataBean> adapter;
    private BuyCoursePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_item_buy_course;
    }

    @Override
    public void initView() {
        smartRefreshLayout = rootView.findViewById(R.id.mRefreshLayout);
        multipleStatusView = rootView.findViewById(R.id.multipleStatusView);
        RecyclerView rvCourse = rootView.findViewById(R.id.rvCourse);
        presenter = new BuyCoursePresenter(this);
        adapter = new CommonAdapter<ZYRecordingBean.DataBean>(activity, dataList, R.layout.item_course_course) {
            @Override
            protected void convert(ViewHolder holder, ZYRecordingBean.DataBean bean, int position) {
                // Each row shows only the subject name.
                holder.setText(R.id.tvCourseName, bean.getSubjectName());
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                ZYRecordingBean.DataBean bean = (ZYRecordingBean.DataBean) item;
                Intent intent = new Intent(activity, AlreadyBugActivity.class);
                // The package id is sent as a String, so 12 becomes "12", and the subject name
                // goes under key_paper_name.
                intent.putExtra("key_package_id", bean.getPackageId() + "");
                intent.putExtra("key_paper_name", bean.getSubjectName());
                startActivity(intent);
            }
        });
        rvCourse.setLayoutManager(new LinearLayoutManager(activity));
        rvCourse.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The same call as the first load, so a refresh simply reloads the list.
                presenter.loadRecordings("3");
            }
        });
        presenter.loadRecordings("3");
    }

    @Override
    public void showRecordingList(ZYRecordingBean zyRecordingBean) {
        dataList.clear();
        // A null or empty list leaves dataList empty and shows the empty state; otherwise the rows
        // and the content view come back.
        if (ListUtils.isNotEmpty(zyRecordingBean.getData())) {
            dataList.addAll(zyRecordingBean.getData());
            multipleStatusView.showContent();
        } else {
            multipleStatusView.showEmpty();
        }
        // Notified in both branches, so an emptied list also clears rows already on screen.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishRefresh() {
        // Does nothing when the refresh layout is not set.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }
}
