/*
 * newInstance keeps the subject id in the arguments; initView binds a list to the shared ranks
 * list, and loadData replaces that list's contents from the reply and refreshes the adapter.
 * initView must have run before a reply arrives, because the callback uses list.
 */
package com.zalronix.zybuilder.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.api2.ModeApi;
import com.zalronix.zybuilder.common.recycler.ViewHolder;
import com.zalronix.zybuilder.common.recycler.adapter.CommonAdapter;
import com.zalronix.zybuilder.httpbean.AllModeRankBean;
import com.zalronix.zybuilder.net.BeanCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 全站排名: the site's mock-exam ranking in the subject (place, nickname and score), from
 * getAllModeRank when the tab first shows.
 */
public class AllModeRankFragment extends BaseFragment {
    /**
     * Backing list of the adapter, refilled in place by loadData.
     */
    private final List<AllModeRankBean.DataBean> ranks = new ArrayList<>();
    private RecyclerView list;

    public static AllModeRankFragment newInstance(int subjectId) {
        Bundle args = new Bundle();
        args.putInt("subject_id", subjectId);
        AllModeRankFragment fragment = new AllModeRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_mode_rank;
    }

    @Override
    public void initView() {
        // The layout's root view must itself be the RecyclerView.
        list = (RecyclerView) rootView;
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new CommonAdapter<AllModeRankBean.DataBean>(activity, ranks, R.layout.item_record) {
            @Override
            protected void convert(ViewHolder holder, AllModeRankBean.DataBean item, int position) {
                // For place 3 and nickname A the name line reads "NO.3  A"; the score is formatted
                // through mode_score.
                holder.setText(R.id.tvName, "NO." + item.getMinCi() + "  " + item.getNickName())
                        .setText(R.id.tvInfo, getString(R.string.mode_score, item.getDeFen()));
            }
        });
    }

    @Override
    public void loadData() {
        // The id is sent as a string, so subject 12 becomes "12"; the arguments must come from
        // newInstance.
        new ModeApi().getAllModeRank("" + getArguments().getInt("subject_id"), new BeanCallback<AllModeRankBean>() {
            @Override
            public void onSuccess(AllModeRankBean bean) {
                // Cleared before the check, so a failed reply empties the list instead of leaving
                // the old ranks.
                ranks.clear();
                // A missing result counts as failure without an exception, since the literal is
                // compared against it.
                if ("true".equals(bean.getResult()) && bean.getData() != null) {
                    ranks.addAll(bean.getData());
                } else {
                    showError(bean.getErrMsg());
                }
                list.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // A network error leaves the current ranks and the adapter unchanged.
                showError(e.getMessage());
            }
        });
    }
}
