/*
 * Lists the user's live classes through BuyLivePresenter, which reports back through
 * showLiveClasses and finishRefresh. The first load and every pull-to-refresh make the same
 * loadLiveClasses call, and each reply replaces dataList, which the adapter shares. The empty
 * block shows exactly when that list ends up empty.
 */
package com.zalronix.zybuilder.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.activity.ZYLiveDetailActivity;
import com.zalronix.zybuilder.activity.ZYLivePlaybackActivity;
import com.zalronix.zybuilder.adapter.BuyLiveAdapter;
import com.zalronix.zybuilder.common.recycler.adapter.OnItemClickListener;
import com.zalronix.zybuilder.contract.CourseStatusContract;
import com.zalronix.zybuilder.httpbean.APIKeChengAllListBean;
import com.zalronix.zybuilder.httpbean.ZYMyLiveClassBean;
import com.zalronix.zybuilder.presenter.BuyLivePresenter;
import com.zalronix.zybuilder.utils.ListUtils;

import java.util.ArrayList;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * My live classes (the second tab of my courses), with pull-to-refresh and an empty block. A row
 * opens its detail; the playback icon opens the recordings of past lives; "Course" goes back to
 * the course tab.
 */
public class ZYLiveFragment extends BaseFragment implements CourseStatusContract.CourseStatusView {
    ImageView liveTioimage;
    RecyclerView liveListview;
    TextView Course;
    LinearLayout liveCourse;
    PtrClassicFrameLayout livePullfresh;
    /**
     * Handed to the adapter in initView, so it is cleared and refilled in place.
     */
    private final ArrayList<APIKeChengAllListBean> dataList = new ArrayList<>();
    private BuyLiveAdapter adapter;
    private BuyLivePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    public void initView() {
        presenter = new BuyLivePresenter(this);
        adapter = new BuyLiveAdapter(activity, dataList, R.layout.item_course);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                // The whole bean goes to the detail screen under the extra key "date".
                startActivity(new Intent(activity, ZYLiveDetailActivity.class).putExtra("date", (APIKeChengAllListBean) item));
            }
        });
        liveListview.setLayoutManager(new LinearLayoutManager(activity));
        liveListview.setAdapter(adapter);
        livePullfresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Uses the same arguments as the first load, so a refresh repeats that load.
                presenter.loadLiveClasses("3", false);
            }
        });
        presenter.loadLiveClasses("3", false);
    }

    public void onClick(View view) {
        // Only live_tioimage opens playback; any other view passed here finishes the hosting
        // activity.
        if (view.getId() == R.id.live_tioimage) {
            // The playback screen gets "3" under key_directory_id, the same value the loads send.
            startActivity(new Intent(activity, ZYLivePlaybackActivity.class).putExtra("key_directory_id", "3"));
        } else {
            activity.finish();
        }
    }

    @Override
    public void showLiveClasses(ZYMyLiveClassBean liveClassBean) {
        // A non-"true" result shows the error and keeps the old rows and the empty block's state.
        if (!"true".equals(liveClassBean.getResult())) {
            showError(liveClassBean.getErrMsg());
            return;
        }
        dataList.clear();
        // A null or empty data list leaves dataList empty, which then shows the empty block.
        if (ListUtils.isNotEmpty(liveClassBean.getData())) {
            dataList.addAll(liveClassBean.getData());
        }
        adapter.notifyDataSetChanged();
        liveCourse.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finishRefresh() {
        // Does nothing when the refresh layout is not set.
        if (livePullfresh != null) {
            livePullfresh.refreshComplete();
        }
    }
}
