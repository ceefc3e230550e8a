/*
 * Loads the user's past papers for one column once and keeps them in a list that the adapter
 * renders directly. The single request in initData fills that list. Each row's delete request
 * removes its own item on success. A tap launches the answering screen with the paper's id, name,
 * type and answering mode. show() is the one place that brings the adapter and the empty or
 * content state into line, so every change to papers should go through it.
 */
package com.zalronix.zybuilder.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.api2.DeleteAppPaperRequest;
import com.zalronix.zybuilder.api2.PaperCollectionServiceImpl;
import com.zalronix.zybuilder.common.recycler.ViewHolder;
import com.zalronix.zybuilder.common.recycler.adapter.CommonAdapter;
import com.zalronix.zybuilder.customview.MultipleStatusView;
import com.zalronix.zybuilder.httpbean.ZYDeleteAppPaperBean;
import com.zalronix.zybuilder.httpbean.ZYHistoricalTest;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.utils.ListUtils;
import com.zalronix.zybuilder.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The papers taken in the column of the int extra "columnID" (all subjects and paper types), with
 * their scores. A tap reopens the paper in the answering screen; its delete removes the paper
 * through DeleteAppPaper. With none left, the empty state shows.
 */
public class ZYHistoricalTestActivity extends BaseActivity {
    /**
     * The adapter holds this list by reference and reads it directly, so additions and removals
     * appear only after notifyDataSetChanged in show().
     */
    private final List<ZYHistoricalTest.DataBean> papers = new ArrayList<>();
    private CommonAdapter<ZYHistoricalTest.DataBean> adapter;
    private MultipleStatusView statusView;
    private int columnId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initData() {
        // Defaults to 3 when the caller passes no column; the same id is forwarded to the
        // answering screen in reopen.
        columnId = getIntent().getIntExtra("columnID", 3);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.history_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The message-center layout is reused here, so the status view and the list keep that
        // layout's ids.
        statusView = findViewById(R.id.msv_message);
        RecyclerView list = findViewById(R.id.rv_message);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<ZYHistoricalTest.DataBean>(this, papers, R.layout.item_record) {
            @Override
            protected void convert(ViewHolder holder, ZYHistoricalTest.DataBean item, int position) {
                holder.setText(R.id.tvName, item.getPaperName())
                        .setText(R.id.tvInfo, getString(R.string.history_info, item.getDeFen(), item.getManFen(), item.getCreateTime()));
                // The delete view is made visible on every bind. Its listener captures this row's
                // item, so a recycled row deletes only the paper it now shows.
                View delete = holder.getView(R.id.tvDelete);
                delete.setVisibility(View.VISIBLE);
                delete.setOnClickListener(v -> delete(item));
            }
        };
        // The cast is needed because the listener hands the item back without the DataBean type.
        adapter.setOnItemClickListener((item, position) -> reopen((ZYHistoricalTest.DataBean) item));
        list.setAdapter(adapter);
        // The records are fetched once per creation. A null or empty data list leaves papers
        // empty, and show() then switches to the empty state.
        new PaperCollectionServiceImpl().getExamRecords(columnId, 0, 0, new ResultCallback<ZYHistoricalTest>() {
            @Override
            public void onSuccess(ZYHistoricalTest result) {
                if (ListUtils.isNotEmpty(result.getData())) {
                    papers.addAll(result.getData());
                }
                show();
            }

            @Override
            public void onError(Throwable e) {
                // A failure shows the empty state with the error's message and leaves the list
                // untouched.
                statusView.showEmpty(e.getMessage());
            }
        });
    }

    /**
     * Called after every change to papers: it refreshes all rows, then picks the state, e.g.
     * deleting the only remaining paper turns the screen empty.
     */
    private void show() {
        adapter.notifyDataSetChanged();
        if (papers.isEmpty()) {
            statusView.showEmpty();
        } else {
            statusView.showContent();
        }
    }

    private void reopen(ZYHistoricalTest.DataBean paper) {
        Intent intent = new Intent(this, ZYDatiActivity.class);
        intent.putExtra("key_paper_id", paper.getPaperId());
        intent.putExtra("key_paper_name", paper.getPaperName());
        intent.putExtra("key_paper_type", paper.getTExamType());
        // Mode, cache and redo are passed as fixed values; only the id, name, type, column and
        // answering mode vary per paper.
        intent.putExtra("key_mode", 2);
        intent.putExtra("key_lanmuid", columnId);
        intent.putExtra("key_is_cache_subject", 0);
        intent.putExtra("key_kaoshi_moshi", paper.getZuoTiMoShi());
        intent.putExtra("key_redo", 0);
        startActivity(intent);
    }

    private void delete(ZYHistoricalTest.DataBean paper) {
        new DeleteAppPaperRequest().deleteAppPaper(paper.getPaperId(), new ResultCallback<ZYDeleteAppPaperBean>() {
            @Override
            public void onSuccess(ZYDeleteAppPaperBean result) {
                // Only the literal "true" removes the row; any other result, null included, keeps
                // the row and toasts the server's message.
                if ("true".equals(result.getResult())) {
                    // Removal is by the captured item, not by position, so earlier deletions that
                    // shift positions cannot remove the wrong paper.
                    papers.remove(paper);
                    show();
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
