/*
 * Template for the paper lists. initData reads the column, builds the list and calls the
 * subclass's load, which hands a ListReply to its request; ListReply fills items and switches the
 * status view. A subclass's onItemClick calls openPaper, which prepares the answering-screen
 * intent in pending. openPaper then either reads the stored paper or asks PaperPresenter to
 * download it. A download comes back through onResponse, which queues the save on a background
 * thread and opens the paper at once. The fields pending and paperType carry the choice from
 * openPaper over to onResponse.
 */
package com.zalronix.zybuilder.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.api.PaperParser;
import com.zalronix.zybuilder.cache.PaperCache;
import com.zalronix.zybuilder.common.recycler.ViewHolder;
import com.zalronix.zybuilder.common.recycler.adapter.CommonAdapter;
import com.zalronix.zybuilder.contract.RankContract;
import com.zalronix.zybuilder.customview.MultipleStatusView;
import com.zalronix.zybuilder.httpbean.QuestionsBean;
import com.zalronix.zybuilder.httpbean.ZYBaseHttpBean;
import com.zalronix.zybuilder.httpbean.ZYKaoDianPaperBean;
import com.zalronix.zybuilder.httpbean.ZYPaperQuestionListBean;
import com.zalronix.zybuilder.net.BeanCallback;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.presenter.PaperPresenter;
import com.zalronix.zybuilder.service.PaperDataService;
import com.zalronix.zybuilder.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of the screens that list the papers of the column in the int extra "columnID" (past
 * papers, mock contests, smart papers). A paper opens as the home pages open one: the copy on the
 * device, or else downloaded (PaperPresenter) and kept on the device; it goes to PaperCache and
 * ZYDatiActivity shows it.
 */
public abstract class PaperEntryActivity<T> extends BaseActivity implements RankContract.RankView {
    /**
     * One static worker shared by every one of these screens, so saves run one after another in
     * the order papers arrive and keep running after the screen that queued them closes.
     */
    private static final ExecutorService SAVER = Executors.newSingleThreadExecutor();
    /**
     * Filled in place by ListReply, which then notifies the adapter built over it.
     */
    private final List<T> items = new ArrayList<>();
    protected CommonAdapter<T> adapter;
    private MultipleStatusView statusView;
    protected int columnId;
    private PaperPresenter paperPresenter;
    private Intent pending;
    private int paperType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData() {
        // Without the extra, the column defaults to 3.
        columnId = getIntent().getIntExtra("columnID", 3);
        ((TextView) findViewById(R.id.tv_title)).setText(title());
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        statusView = findViewById(R.id.msv_message);
        RecyclerView list = findViewById(R.id.rv_message);
        list.setLayoutManager(new LinearLayoutManager(this));
        // How each row is drawn is left to the subclass's bind.
        adapter = new CommonAdapter<T>(this, items, R.layout.item_record) {
            @Override
            protected void convert(ViewHolder holder, T item, int position) {
                bind(holder, item);
            }
        };
        // The click listener passes an Object, which is cast back to T unchecked.
        adapter.setOnItemClickListener((item, position) -> onItemClick((T) item));
        list.setAdapter(adapter);
        load();
    }

    protected abstract int title();

    protected abstract void load();

    protected abstract void bind(ViewHolder holder, T item);

    protected abstract void onItemClick(T item);

    /** A list's reply: its Data shows, or the empty state, or why none came. */
    protected class ListReply<B extends ZYBaseHttpBean> implements BeanCallback<B>, ResultCallback<B> {
        @Override
        @SuppressWarnings("unchecked")
        public void onSuccess(B reply) {
            if (!"true".equals(reply.getResult())) {
                statusView.showEmpty(reply.getErrMsg());
                return;
            }
            // The old rows are cleared only after a "true" result; a failed reply leaves the
            // previous rows in the adapter behind the empty view.
            items.clear();
            if (reply.getData() != null) {
                // Data is cast to List<T> without a check, so a subclass must request a reply
                // whose data items are the T that its bind expects.
                items.addAll((List<T>) reply.getData());
            }
            adapter.notifyDataSetChanged();
            if (items.isEmpty()) {
                statusView.showEmpty();
            } else {
                statusView.showContent();
            }
        }

        @Override
        public void onError(Throwable e) {
            statusView.showEmpty(e.getMessage());
        }
    }

    /** Opens a paper of the column in ZYDatiActivity; kaoShiMoShi 1 is practice, 2 an exam. */
    protected void openPaper(int paperId, String name, int paperType, int kaoShiMoShi) {
        this.paperType = paperType;
        // Built first and held in pending because a download finishes later in onResponse; start
        // adds the paper id in both paths.
        pending = new Intent(this, ZYDatiActivity.class)
                .putExtra("key_paper_name", name)
                .putExtra("key_paper_type", paperType)
                .putExtra("key_mode", 2)
                .putExtra("key_lanmuid", columnId)
                .putExtra("key_is_cache_subject", 0)
                .putExtra("key_kaoshi_moshi", kaoShiMoShi)
                .putExtra("key_redo", 0);
        // If the device already holds this paper (checked with "0"), it is read, parsed and opened
        // at once without a request.
        if (PaperDataService.hasPaper(this, paperId, "0")) {
            start(PaperParser.parse(PaperDataService.readPaper(this, paperId, kaoShiMoShi, 0)));
        } else {
            // Created on the first download and reused after that; it reports back to this screen
            // as the RankView.
            if (paperPresenter == null) {
                paperPresenter = new PaperPresenter(this, this);
            }
            paperPresenter.loadPaper(paperId, kaoShiMoShi, 0, 0, 0);
        }
    }

    private void start(ZYPaperQuestionListBean paper) {
        PaperCache.getInstance().setPaper(paper);
        startActivity(pending.putExtra("key_paper_id", paper.getPaperId()));
    }

    /** The downloaded paper: kept on the device, question by question in order, and opened. */
    @Override
    public void onResponse(Object data) {
        ZYPaperQuestionListBean paper = (ZYPaperQuestionListBean) data;
        // paperType is copied now because another openPaper could change the field before the
        // background loop runs.
        int type = paperType;
        SAVER.execute(() -> {
            for (int i = 0; i < paper.getQuestions().size(); i++) {
                QuestionsBean question = paper.getQuestions().get(i);
                // Each question is stored with its 1-based position in two arguments, so the third
                // question gets 3 and 3. The application context is used because it stays valid
                // after this screen finishes.
                PaperDataService.saveQuestion(getApplicationContext(), question, i + 1, i + 1, paper.getPaperId(), 0, type,
                        paper.getBaoGaoFenXiangLianJie(), paper.getIsBaoCun(), paper.getQuanZhanScore(),
                        paper.getShengYuShiJian(), paper.getTimeLimit(), paper.getYiZuoTiMuShu(), "0",
                        paper.getJiaoJuanTime(), paper.getDeFen(), paper.getPaperName());
            }
        });
        // The paper opens without waiting for the save, since PaperCache already holds it for the
        // answering screen.
        start(paper);
    }

    /**
     * These lists do not use the other RankView callbacks.
     */
    @Override
    public void onChapterListLoaded(Object subject, Object chapters) {
    }

    @Override
    public void onKaoDianPaperLoaded(ZYKaoDianPaperBean paper) {
    }

    @Override
    public void showError(String msg) {
        // Presenter errors show as a toast, not in the status view.
        ToastUtils.show(msg);
    }
}
