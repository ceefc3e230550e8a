/*
 * Fills the hooks of PaperEntryActivity for mock contests: load, bind and onItemClick. load adds a
 * rank label to the title bar and asks ExamRequest for the contest list of columnId, which
 * ListReply receives. Each row's action button reads take or sign up and goes to onItemClick. A
 * sign-up the server accepts flips the item's flag locally and redraws, so the same button then
 * opens the paper.
 */
package com.zalronix.zybuilder.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.api2.ExamRequest;
import com.zalronix.zybuilder.common.recycler.ViewHolder;
import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.ZYDryCompeBeanExanListBean;
import com.zalronix.zybuilder.net.BeanCallback;
import com.zalronix.zybuilder.utils.ToastUtils;

/**
 * The mock contests of the column (int extra "columnID"). A contest not signed up for is signed
 * up for; one signed up for is taken as an exam. The title bar's rank opens ModeRankActivity.
 */
public class ZYDryCompetitionActivity extends PaperEntryActivity<ZYDryCompeBeanExanListBean.DataBean> {
    TextView tvRank;

    @Override
    protected int title() {
        return R.string.home_mode;
    }

    @Override
    protected void load() {
        tvRank = new TextView(this);
        tvRank.setText(R.string.mock_rank);
        tvRank.setTextColor(0xFFFFFFFF);
        tvRank.setPadding(32, 0, 32, 0);
        // The rank screen gets columnId under the extra "subject_id".
        tvRank.setOnClickListener(v -> startActivity(new Intent(this, ModeRankActivity.class).putExtra("subject_id", columnId)));
        ((ViewGroup) findViewById(R.id.tv_title).getParent()).addView(tvRank);
        new ExamRequest().getMoKaoDaSaiExamList(columnId, 3, new ListReply<>());
    }

    @Override
    protected void bind(ViewHolder holder, ZYDryCompeBeanExanListBean.DataBean item) {
        holder.setText(R.id.tvName, item.getPaperName())
                .setText(R.id.tvInfo, getString(R.string.mock_info, item.getKaoShiTime(), item.getTimeLimit()))
                .setText(R.id.tvDelete, getString(item.getIsBaoMing() == 1 ? R.string.mock_take : R.string.mock_sign_up));
        View action = holder.getView(R.id.tvDelete);
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(v -> onItemClick(item));
    }

    @Override
    protected void onItemClick(ZYDryCompeBeanExanListBean.DataBean item) {
        if (item.getIsBaoMing() == 1) {
            // A contest already signed up for opens at once; ZuoTiMoShi "1" passes 1 as the last
            // argument and any other value passes 2.
            openPaper(Integer.parseInt(item.getPaperId()), item.getPaperName(), 3, "1".equals(item.getZuoTiMoShi()) ? 1 : 2);
            return;
        }
        new ExamRequest().signUpMoKao(columnId, item.getPaperId(), new BeanCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean result) {
                if ("true".equals(result.getResult())) {
                    // The item is changed in place instead of reloading the list, so its button
                    // turns to take straight away.
                    item.setIsBaoMing(1);
                    adapter.notifyDataSetChanged();
                    ToastUtils.show(getString(R.string.mock_signed_up));
                } else {
                    ToastUtils.show(result.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }
}
