/*
 * Fills an inherited list screen with the subjects of a column and gives each row two ways to
 * build a paper. The row tap calls SmartPaperApi directly. The row's second action goes through
 * ExamListPresenter, which is handed this activity. Built papers are handled by
 * onKaoDianPaperLoaded, which opens them through the inherited openPaper. The reply does not carry
 * a paper name or type, so both fields are set before each request and read when the request
 * returns.
 */
package com.zalronix.zybuilder.activity;

import android.text.TextUtils;
import android.view.View;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.api2.ExamPointListApi;
import com.zalronix.zybuilder.api2.SmartPaperApi;
import com.zalronix.zybuilder.common.recycler.ViewHolder;
import com.zalronix.zybuilder.httpbean.ZYKaoDianPaperBean;
import com.zalronix.zybuilder.httpbean.ZYShouYeListBean;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.presenter.ExamListPresenter;
import com.zalronix.zybuilder.utils.ToastUtils;

/**
 * The subjects of the column (int extra "columnID"): a tap builds a smart paper of the subject
 * (SmartPaperApi), its second action a paper by exam point (KaoDianPaperApi through
 * ExamListPresenter); the paper opens for practice.
 */
public class ZYIntelligentActivity extends PaperEntryActivity<ZYShouYeListBean.DataBean> {
    /**
     * Name and type of the paper being built, stored at tap time. A second tap before the first
     * reply arrives overwrites them, so the latest tap's values are used.
     */
    private String paperName;
    private int paperType;

    @Override
    protected int title() {
        return R.string.home_zhineng;
    }

    @Override
    protected void load() {
        new ExamPointListApi().getExamPointList(columnId, new ListReply<>());
    }

    @Override
    protected void bind(ViewHolder holder, ZYShouYeListBean.DataBean item) {
        holder.setText(R.id.tvName, item.getSubjectName())
                .setText(R.id.tvInfo, getString(R.string.smart_info, item.getTiShu(), item.getYiZuo()))
                .setText(R.id.tvDelete, getString(R.string.smart_by_point));
        // The row's delete slot is relabelled and made visible to serve as the by-point action.
        View byPoint = holder.getView(R.id.tvDelete);
        byPoint.setVisibility(View.VISIBLE);
        byPoint.setOnClickListener(v -> {
            paperName = item.getSubjectName();
            paperType = 1;
            // Type 1 is stored for this path and type 4 in onItemClick. openPaper receives
            // whichever type was set last.
            new ExamListPresenter(this).loadExamList(columnId, String.valueOf(item.getSubjectID()), "0", "0");
        });
    }

    @Override
    protected void onItemClick(ZYShouYeListBean.DataBean item) {
        paperName = item.getSubjectName();
        paperType = 4;
        new SmartPaperApi().getSmartPaper(columnId, String.valueOf(item.getSubjectID()), new ResultCallback<ZYKaoDianPaperBean>() {
            @Override
            public void onSuccess(ZYKaoDianPaperBean result) {
                onKaoDianPaperLoaded(result);
            }

            @Override
            public void onError(Throwable e) {
                showError(e.getMessage());
            }
        });
    }

    /** The built paper opens; a refusal or a reply without a paper is toasted. */
    @Override
    public void onKaoDianPaperLoaded(ZYKaoDianPaperBean paper) {
        // The checks run in order: refusal first, then a missing paper or id. parseInt is reached
        // only with a non-empty id.
        if (!"true".equals(paper.getResult())) {
            ToastUtils.show(paper.getErrMsg());
        } else if (paper.getData() == null || TextUtils.isEmpty(paper.getData().getPaperId())) {
            ToastUtils.show(getString(R.string.dati_load_failed));
        } else {
            // The string id is parsed to the int that openPaper takes, e.g. "1024" becomes 1024.
            openPaper(Integer.parseInt(paper.getData().getPaperId()), paperName, paperType, 1);
        }
    }
}
