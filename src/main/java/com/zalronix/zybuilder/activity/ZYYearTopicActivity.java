/*
 * Fills PaperEntryActivity's list with one column's past papers: load() asks YearExamApi for them,
 * bind() shows each paper's name with its year, question count and full marks, and a tap hands the
 * paper to openPaper.
 */
package com.zalronix.zybuilder.activity;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.api2.YearExamApi;
import com.zalronix.zybuilder.common.recycler.ViewHolder;
import com.zalronix.zybuilder.httpbean.YearSubjectBean;

/**
 * The past papers of the column (int extra "columnID"); a tap opens one for practice.
 */
public class ZYYearTopicActivity extends PaperEntryActivity<YearSubjectBean.DataBean> {

    @Override
    protected int title() {
        return R.string.home_history;
    }

    @Override
    protected void load() {
        // columnId is the base class's field; the two zeros are sent as they stand, and the reply
        // goes to the base class's ListReply.
        new YearExamApi().getYearExamList(columnId, 0, 0, new ListReply<>());
    }

    @Override
    protected void bind(ViewHolder holder, YearSubjectBean.DataBean item) {
        holder.setText(R.id.tvName, item.getPaperName())
                .setText(R.id.tvInfo, getString(R.string.year_info, item.getYeare(), item.getTiShu(), item.getManFen()));
    }

    @Override
    protected void onItemClick(YearSubjectBean.DataBean item) {
        // Every past paper opens with the same fixed values 2 and 1 after its id and name.
        openPaper(item.getPaperId(), item.getPaperName(), 2, 1);
    }
}
