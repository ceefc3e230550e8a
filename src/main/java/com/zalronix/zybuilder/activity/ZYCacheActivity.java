/*
 * Lists the papers that PaperDataService holds on the device and lets the user open or delete
 * them. initData reads the list once and builds the rows; show refreshes the adapter and chooses
 * between the list and the empty state. open parses the stored copy, places it in PaperCache and
 * starts ZYDatiActivity with fixed extras.
 */
package com.zalronix.zybuilder.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.api.PaperParser;
import com.zalronix.zybuilder.cache.PaperCache;
import com.zalronix.zybuilder.common.recycler.ViewHolder;
import com.zalronix.zybuilder.common.recycler.adapter.CommonAdapter;
import com.zalronix.zybuilder.customview.MultipleStatusView;
import com.zalronix.zybuilder.httpbean.ZYPaperQuestionListBean;
import com.zalronix.zybuilder.service.PaperDataService;
import com.zalronix.zybuilder.utils.PrefsUtil;

import java.util.List;

/**
 * The papers stored on the device by PaperDataService, with their question counts. A tap opens the
 * stored copy offline in the answering screen, as the home pages open a stored paper; its delete
 * removes the stored file. With none stored, the empty state shows.
 */
public class ZYCacheActivity extends BaseActivity {
    private List<ZYPaperQuestionListBean> papers;
    private CommonAdapter<ZYPaperQuestionListBean> adapter;
    private MultipleStatusView statusView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.cache_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        statusView = findViewById(R.id.msv_message);
        RecyclerView list = findViewById(R.id.rv_message);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Read once, so a paper stored while this screen is open does not appear until the screen
        // is opened again.
        papers = PaperDataService.listPapers(this);
        adapter = new CommonAdapter<ZYPaperQuestionListBean>(this, papers, R.layout.item_record) {
            @Override
            protected void convert(ViewHolder holder, ZYPaperQuestionListBean item, int position) {
                // The row title is built from the paper id alone, and the info line counts the
                // parsed questions.
                holder.setText(R.id.tvName, getString(R.string.cache_paper_name, item.getPaperId()))
                        .setText(R.id.tvInfo, getString(R.string.question_count, item.getQuestions().size()));
                View delete = holder.getView(R.id.tvDelete);
                delete.setVisibility(View.VISIBLE);
                delete.setOnClickListener(v -> {
                    // The stored file is removed first and then the row; show redraws and falls
                    // back to the empty state once the last paper is gone.
                    PaperDataService.deletePaper(ZYCacheActivity.this, item.getPaperId(), "0");
                    papers.remove(item);
                    show();
                });
            }
        };
        adapter.setOnItemClickListener((item, position) -> open(((ZYPaperQuestionListBean) item).getPaperId()));
        list.setAdapter(adapter);
        show();
    }

    /**
     * Called after every change, so the empty state always matches the list.
     */
    private void show() {
        adapter.notifyDataSetChanged();
        if (papers.isEmpty()) {
            statusView.showEmpty();
        } else {
            statusView.showContent();
        }
    }

    /** Opens the stored copy as the home pages open a stored paper: cached, in mode 2. */
    private void open(int paperId) {
        // Read with mode 2 and 0, then parsed; the id put into the intent comes from the parsed
        // copy, not from the row.
        ZYPaperQuestionListBean paper = PaperParser.parse(PaperDataService.readPaper(this, paperId, 2, 0));
        PaperCache.getInstance().setPaper(paper);
        Intent intent = new Intent(this, ZYDatiActivity.class);
        intent.putExtra("key_paper_id", paper.getPaperId());
        intent.putExtra("key_paper_name", getString(R.string.cache_paper_name, paperId));
        intent.putExtra("key_paper_type", 1);
        intent.putExtra("key_mode", 2);
        // The column saved under mColumnId, or 3 when none was saved.
        intent.putExtra("key_lanmuid", (int) PrefsUtil.get(this, "mColumnId", 3));
        intent.putExtra("key_is_cache_subject", 0);
        // Opens as kaoshi moshi 1, and never as a redo.
        intent.putExtra("key_kaoshi_moshi", 1);
        intent.putExtra("key_redo", 0);
        startActivity(intent);
    }
}
