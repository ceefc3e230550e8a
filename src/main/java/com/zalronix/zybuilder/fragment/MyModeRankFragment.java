/*
 * Fetches the user's mock ranking for one subject and fills four summary texts plus a list of
 * places per paper. The subject id travels in the arguments that newInstance sets and is read in
 * loadData, so the fragment must be created through newInstance. The adapter is built once over
 * the papers list, and each reply refills that same list and notifies the adapter.
 */
package com.zalronix.zybuilder.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.api2.ModeApi;
import com.zalronix.zybuilder.common.recycler.ViewHolder;
import com.zalronix.zybuilder.common.recycler.adapter.CommonAdapter;
import com.zalronix.zybuilder.httpbean.MyModeRankBean;
import com.zalronix.zybuilder.net.BeanCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的排名: the mocks taken in the subject, their total time, the best place, the share of the site
 * beaten, and the place in each paper, from getMyModeRank when the tab first shows.
 */
public class MyModeRankFragment extends BaseFragment {
    TextView tvAllCount;
    TextView tvAllTime;
    TextView tvBestResult;
    TextView tvBeatAll;
    RecyclerView rvMyRank;
    /**
     * The adapter shares this list by reference, so it is only cleared and refilled, never
     * replaced.
     */
    private final List<MyModeRankBean.DataBean.OrderBean> papers = new ArrayList<>();

    public static MyModeRankFragment newInstance(int subjectId) {
        Bundle args = new Bundle();
        args.putInt("subject_id", subjectId);
        MyModeRankFragment fragment = new MyModeRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_mode_rank;
    }

    @Override
    public void initView() {
        rvMyRank.setLayoutManager(new LinearLayoutManager(activity));
        // Each row shows the paper name and its place, formatted through mode_place.
        rvMyRank.setAdapter(new CommonAdapter<MyModeRankBean.DataBean.OrderBean>(activity, papers, R.layout.item_record) {
            @Override
            protected void convert(ViewHolder holder, MyModeRankBean.DataBean.OrderBean item, int position) {
                holder.setText(R.id.tvName, item.getPaperName())
                        .setText(R.id.tvInfo, getString(R.string.mode_place, item.getMinCi()));
            }
        });
    }

    @Override
    public void loadData() {
        // The int id becomes a String by concatenation; for example, 5 becomes "5".
        new ModeApi().getMyModeRank("" + getArguments().getInt("subject_id"), new BeanCallback<MyModeRankBean>() {
            @Override
            public void onSuccess(MyModeRankBean bean) {
                MyModeRankBean.DataBean data = bean.getData();
                // A non-"true" result or missing data shows the error and keeps the previous
                // figures and list.
                if (!"true".equals(bean.getResult()) || data == null) {
                    showError(bean.getErrMsg());
                    return;
                }
                tvAllCount.setText(getString(R.string.mode_count, data.getCount()));
                tvAllTime.setText(getString(R.string.mode_time, data.getSumThour()));
                tvBestResult.setText(getString(R.string.mode_best, data.getGoodOne()));
                tvBeatAll.setText(getString(R.string.modeBeatAll2, "" + data.getJiBai()));
                papers.clear();
                // A null order leaves the list empty rather than failing.
                if (data.getOrder() != null) {
                    papers.addAll(data.getOrder());
                }
                rvMyRank.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                showError(e.getMessage());
            }
        });
    }
}
