/*
 * newInstance packs the column, the type, the category and a first group of data into the
 * arguments. initView shows that group at once without a request; a pull calls
 * getErrorOrCollectList again and picks the category's group out of the reply with group. show is
 * the only place that writes the count, the shared subjects list and the status view. Every tap
 * goes through openQuestions, which reads the same arguments to build the intent.
 */
package com.zalronix.zybuilder.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.activity.ZYDatiActivity;
import com.zalronix.zybuilder.api2.PaperCollectionServiceImpl;
import com.zalronix.zybuilder.common.recycler.ViewHolder;
import com.zalronix.zybuilder.common.recycler.adapter.CommonAdapter;
import com.zalronix.zybuilder.customview.MultipleStatusView;
import com.zalronix.zybuilder.httpbean.CollectAndErrorBean;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One category of the collected or the wrong questions (type 1 or 2 of getErrorOrCollectList): the
 * "all" row with the category's total, then its subjects with their counts; a pull reloads them.
 * Tapping "all" or a subject opens those questions in the answering screen, the wrong ones redone.
 * Categories are numbered 1 KaoDian, 2 LiNian, 3 MoKao, 4 ZhiNeng; the number is the paper type.
 */
public class CollectionItemFragment extends BaseFragment {
    /**
     * Argument keys, written by newInstance and read back on every reload and every open.
     */
    private static final String KEY_COLUMN = "columnID";
    private static final String KEY_TYPE = "type";
    private static final String KEY_CATEGORY = "category";
    private static final String KEY_GROUP = "group";

    /**
     * Package-visible views that this class never assigns; they must be set before initView runs.
     */
    RecyclerView rvCollect;
    SmartRefreshLayout smartRefreshLayout;
    MultipleStatusView multipleStatusView;
    TextView tvAllCount;
    TextView tvAllTitle;
    /**
     * Backing list of the adapter; show clears and refills it in place, so the adapter always
     * keeps this same list object.
     */
    private final List<CollectAndErrorBean.ListBean> subjects = new ArrayList<>();
    private CommonAdapter<CollectAndErrorBean.ListBean> adapter;

    /**
     * group must be Serializable to go into the Bundle; it may be null, which makes initView show
     * the empty state.
     */
    public static CollectionItemFragment newInstance(int columnId, int type, int category, CollectAndErrorBean.AllTypeBean group) {
        Bundle args = new Bundle();
        args.putInt(KEY_COLUMN, columnId);
        args.putInt(KEY_TYPE, type);
        args.putInt(KEY_CATEGORY, category);
        args.putSerializable(KEY_GROUP, group);
        CollectionItemFragment fragment = new CollectionItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** The first group of the category numbered as above, or null when the reply has none. */
    public static CollectAndErrorBean.AllTypeBean group(CollectAndErrorBean bean, int category) {
        // A missing or empty data list gives null rather than an exception.
        if (bean.getData() == null || bean.getData().isEmpty()) {
            return null;
        }
        // Only the first DataBean is read, and any later ones are ignored.
        CollectAndErrorBean.DataBean data = bean.getData().get(0);
        // Any number other than 1, 2 or 3 falls through to ZhiNeng, for example category 4 or 0.
        List<CollectAndErrorBean.AllTypeBean> groups = category == 1 ? data.getKaoDian()
                : category == 2 ? data.getLiNian() : category == 3 ? data.getMoKao() : data.getZhiNeng();
        return ListUtils.isNotEmpty(groups) ? groups.get(0) : null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collection_item;
    }

    @Override
    public void initView() {
        // Type 1 titles the row with collect_all; every other type uses error_all.
        tvAllTitle.setText(getArguments().getInt(KEY_TYPE) == 1 ? R.string.collect_all : R.string.error_all);
        rvCollect.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CommonAdapter<CollectAndErrorBean.ListBean>(activity, subjects, R.layout.item_record) {
            @Override
            protected void convert(ViewHolder holder, CollectAndErrorBean.ListBean item, int position) {
                holder.setText(R.id.tvName, item.getSubjectName())
                        .setText(R.id.tvInfo, getString(R.string.question_count, item.getCount()));
            }
        };
        adapter.setOnItemClickListener((item, position) -> {
            // The click listener hands over an untyped item, hence the cast.
            CollectAndErrorBean.ListBean subject = (CollectAndErrorBean.ListBean) item;
            openQuestions(subject.getSubjectId(), subject.getSubjectName());
        });
        rvCollect.setAdapter(adapter);
        // A pull always refetches the whole list and keeps only this category's group.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> reload());
        // The first display uses the group passed in, so no request is made until the user pulls.
        show((CollectAndErrorBean.AllTypeBean) getArguments().getSerializable(KEY_GROUP));
    }

    private void reload() {
        Bundle args = getArguments();
        // args is captured by the callback, which reads the category from it only when the reply
        // arrives.
        new PaperCollectionServiceImpl().getErrorOrCollectList(args.getInt(KEY_COLUMN), args.getInt(KEY_TYPE), 0,
                new ResultCallback<CollectAndErrorBean>() {
                    @Override
                    public void onSuccess(CollectAndErrorBean result) {
                        // finishRefresh runs on both outcomes, so the pull indicator always stops.
                        smartRefreshLayout.finishRefresh();
                        show(group(result, args.getInt(KEY_CATEGORY)));
                    }

                    @Override
                    public void onError(Throwable e) {
                        smartRefreshLayout.finishRefresh();
                        // On error the previous subjects stay on screen unchanged.
                        showError(e.getMessage());
                    }
                });
    }

    private void show(CollectAndErrorBean.AllTypeBean group) {
        // A null group shows 0, for example when the reply has no data for this category.
        tvAllCount.setText(String.valueOf(group == null ? 0 : group.getSumCount()));
        subjects.clear();
        // A group with no subjects counts as empty even when its sum count is above zero.
        if (group != null && ListUtils.isNotEmpty(group.getList())) {
            subjects.addAll(group.getList());
            multipleStatusView.showContent();
        } else {
            multipleStatusView.showEmpty();
        }
        // Notified after every show, the empty case included, so rows from a previous group are
        // removed.
        adapter.notifyDataSetChanged();
    }

    /** The "all" row: every question of the category, subject 0. */
    public void onClick(View view) {
        // The title text becomes the paper name, so it is the collect_all or error_all string.
        openQuestions(0, tvAllTitle.getText().toString());
    }

    private void openQuestions(int subjectId, String name) {
        Bundle args = getArguments();
        int type = args.getInt(KEY_TYPE);
        Intent intent = new Intent(activity, ZYDatiActivity.class);
        intent.putExtra("key_paper_name", name);
        intent.putExtra("key_paper_type", args.getInt(KEY_CATEGORY));
        // key_mode and key_kaoshi_moshi are the same for every open from this screen.
        intent.putExtra("key_mode", 2);
        intent.putExtra("key_lanmuid", args.getInt(KEY_COLUMN));
        intent.putExtra("key_kaoshi_moshi", 1);
        // Collected questions (type 1) open with key_redo 0, wrong ones with 1, so the wrong ones
        // are redone.
        intent.putExtra("key_redo", type == 1 ? 0 : 1);
        intent.putExtra("key_collect_type", type);
        // 0 from the all row stands for every subject of the category.
        intent.putExtra("key_subject_id", subjectId);
        startActivity(intent);
    }
}
