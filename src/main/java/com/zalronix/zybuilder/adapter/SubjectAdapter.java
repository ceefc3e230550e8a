/*
 * Shows each practice paper of a lesson's paper list in a row of the given layout, with the
 * paper's name as the row's only content.
 */
package com.zalronix.zybuilder.adapter;

import android.content.Context;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.common.recycler.ViewHolder;
import com.zalronix.zybuilder.common.recycler.adapter.CommonAdapter;
import com.zalronix.zybuilder.httpbean.PlaySubjectBean;

import java.util.List;

/**
 * A row of a lesson's practice papers: the paper's name.
 */
public class SubjectAdapter extends CommonAdapter<PlaySubjectBean.ResultDataBean> {

    /**
     * The layout behind layoutId must contain a view with the id tvPaperName, because convert
     * writes the name into it.
     */
    public SubjectAdapter(Context context, List<PlaySubjectBean.ResultDataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, PlaySubjectBean.ResultDataBean bean, int position) {
        holder.setText(R.id.tvPaperName, bean.getPaperName());
    }
}
