/*
 * Lists related exercise papers on the playback screen and opens a paper in ZYDatiActivity when a
 * row is tapped. loadData asks a PlaySubjectPresenter for one page of papers for the key from
 * newInstance. The presenter answers through onSuccess, which appends the papers to dataList, the
 * adapter's backing list. initView must run before loadData because it creates both the presenter
 * and dataList.
 */
package com.zalronix.zybuilder.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.activity.ZYDatiActivity;
import com.zalronix.zybuilder.adapter.SubjectAdapter;
import com.zalronix.zybuilder.common.recycler.adapter.OnItemClickListener;
import com.zalronix.zybuilder.customview.MultipleStatusView;
import com.zalronix.zybuilder.httpbean.PlaySubjectBean;
import com.zalronix.zybuilder.presenter.PlaySubjectPresenter;
import com.zalronix.zybuilder.contract.relatedData;
import com.zalronix.zybuilder.utils.ListUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * 播放页相关资料
 */
public class PlayRelatedDataFragment extends BaseFragment implements relatedData.RelatedDataView {
    @BindView(R.id.rvSubject)
    RecyclerView rvSubject;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    /**
     * Page number sent with each request, starting at 1.
     */
    private int pageIndex = 1;
    PlaySubjectPresenter presenter;
    private SubjectAdapter subjectAdapter;
    private ArrayList<PlaySubjectBean.ResultDataBean> dataList;

    public static PlayRelatedDataFragment newInstance(String key) {
        Bundle args = new Bundle();
        PlayRelatedDataFragment fragment = new PlayRelatedDataFragment();
        args.putString("key", key);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns "" only when there is no arguments bundle; a bundle lacking "key" yields null, which
     * loadData treats as empty.
     */
    private String getKey() {
        if (getArguments() == null) {
            return "";
        } else {
            return getArguments().getString("key");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_play_related_data;
    }

    @Override
    public void onSuccess(Object data) {
        // Results are appended, not replaced, so repeated loads add to the rows already shown; a
        // null or empty result leaves the list and the view unchanged.
        PlaySubjectBean returnBean = (PlaySubjectBean) data;
        if (ListUtils.isNotEmpty(returnBean.getResultData())) {
            dataList.addAll(returnBean.getResultData());
            subjectAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResult(Object data, Object result) {

    }

    @Override
    public void initView() {
        presenter = new PlaySubjectPresenter(this);
        dataList = new ArrayList<>();
        subjectAdapter = new SubjectAdapter(activity, dataList, R.layout.item_subject);
        rvSubject.setLayoutManager(new LinearLayoutManager(activity));
        rvSubject.setAdapter(subjectAdapter);
        subjectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@Nullable Object data, int position) {
                PlaySubjectBean.ResultDataBean bean = (PlaySubjectBean.ResultDataBean) data;
                Intent intent = new Intent(activity, ZYDatiActivity.class);
                // The bean's paper id, paper name and exam id travel as extras, together with
                // fixed values for paper type, mode, exam mode, redo and clear, passed as they
                // stand.
                intent.putExtra("key_paper_id", bean.getPaperId());
                intent.putExtra("key_paper_name", bean.getPaperName());
                intent.putExtra("key_paper_type", 2);
                intent.putExtra("key_mode", 2);
                intent.putExtra("key_lanmuid", bean.getEExamId());
                intent.putExtra("key_kaoshi_moshi", 3);
                intent.putExtra("key_redo", 1);
                intent.putExtra("key_clear", 1);
                startActivity(intent);
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // A null key shows the empty state without a request, while an empty string still goes to
        // the presenter.
        if (getKey() == null) {
            multipleStatusView.showEmpty();
        } else {
            presenter.loadData(getKey(), pageIndex);
        }
    }
}
