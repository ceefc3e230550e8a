/*
 * Lists the user's purchased courses with pull-to-refresh, loading them through
 * BuyCoursePresenter, which calls back showCourseList and finishRefresh on this view. Tapping a
 * course opens AlreadyBugActivity for its package, unless its live state is "0", in which case
 * only a toast is shown. A tap also sets needRefresh, so the list reloads the next time this tab
 * becomes visible. onResume reloads the list as well whenever the fragment is not hidden.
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
import com.zalronix.zybuilder.activity.AlreadyBugActivity;
import com.zalronix.zybuilder.adapter.BuyCourseAdapter;
import com.zalronix.zybuilder.common.recycler.adapter.OnItemClickListener;
import com.zalronix.zybuilder.customview.MultipleStatusView;
import com.zalronix.zybuilder.httpbean.APIKeChengAllListBean;
import com.zalronix.zybuilder.httpbean.ZYFreeClassBean;
import com.zalronix.zybuilder.httpbean.ZYRecordingBean;
import com.zalronix.zybuilder.presenter.BuyCoursePresenter;
import com.zalronix.zybuilder.contract.CourseListContract;
import com.zalronix.zybuilder.utils.ListUtils;
import com.zalronix.zybuilder.utils.ToastUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class CourseItemBuyCourseFragment extends BaseFragment implements CourseListContract.CourseListView {

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.rvCourse)
    RecyclerView rvCourse;
    /**
     * Handed to the adapter in initView and refilled in place by showCourseList before each
     * notifyDataSetChanged.
     */
    private ArrayList<APIKeChengAllListBean> dataList;
    private BuyCoursePresenter presenter;
    private BuyCourseAdapter adapter;
    /**
     * Set by any item tap, including the toast-only case, and cleared after the reload in
     * setUserVisibleHint.
     */
    private boolean needRefresh = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_item_buy_course;
    }

    @Override
    public void initView() {
        dataList = new ArrayList<>();
        presenter = new BuyCoursePresenter(this);
        adapter = new BuyCourseAdapter(activity, dataList, R.layout.item_course_course);
        ListUtils.initRefreshLayout(smartRefreshLayout);
        rvCourse.setLayoutManager(new LinearLayoutManager(activity));
        rvCourse.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@Nullable Object item, int position) {
                needRefresh = true;
                APIKeChengAllListBean bean = (APIKeChengAllListBean) item;
                if (bean != null) {
                    if ("0".equals(bean.getLiveState())) {
                        ToastUtils.show(getString(R.string.string_expire_live));
                        return;
                    }
                    Intent intent = new Intent(getContext(), AlreadyBugActivity.class);
                    // The package id becomes a string by concatenation. The name extra joins the
                    // type name and the subject name with no separator, so "A" and "B" give "AB".
                    intent.putExtra("key_package_id", bean.getPackageId() + "");
                    intent.putExtra("key_paper_name", bean.getPackageTypeName() + bean.getSubjectName());
                    startActivity(intent);
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reuses loadData, so it sends the same presenter request as a tab
                // reload.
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
        // The check skips the request when loadData runs before initView has created the
        // presenter.
        if (presenter != null) {
            presenter.loadCourseList("3", "1", "10", true);
        }
    }


    @Override
    public void finishRefresh() {
        super.finishRefresh();
        // The layout field is null after the view binding is unbound, so a late presenter callback
        // must not touch it.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showRecordingList(ZYRecordingBean zYRecordingBean) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a tab that was left through an item tap reloads here; ordinary tab switches do not.
        if (isVisibleToUser && needRefresh) {
            loadData();
            needRefresh = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            // Same request as loadData except that the last argument is false.
            presenter.loadCourseList("3", "1", "10", false);
        }
    }

    @Override
    public void showCourseList(ZYFreeClassBean zyFreeClassBean) {
        // On an empty result the empty state is shown, and dataList keeps its previous items
        // behind it.
        if (ListUtils.isNotEmpty(zyFreeClassBean.getData().getAPI_KeChengAllList())) {
            multipleStatusView.showContent();
            dataList.clear();
            dataList.addAll(zyFreeClassBean.getData().getAPI_KeChengAllList());
            adapter.notifyDataSetChanged();
        } else {
            multipleStatusView.showEmpty("没有购买课程，请前往选课");
        }
    }

}
