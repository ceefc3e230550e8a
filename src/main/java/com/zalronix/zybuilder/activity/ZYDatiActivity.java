/*
 * Shows one paper's questions one at a time and sends the user's answers to the server. initData
 * reads the intent extras, wires the buttons and takes the paper from PaperCache, from the device
 * store or from load. Every source ends in show, which starts the timer and opens a question
 * through onIndexChanged. Each answer lives on its QuestionsBean, and checked holds the server's
 * verdict per question, so onIndexChanged can redraw a question from those two alone. The tick
 * runnable counts every second and hands in an exam whose time runs out. upload sends all answers,
 * and onScore stops the timer and sets submitted, which locks further answers and uploads.
 */
package com.zalronix.zybuilder.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.api.PaperParser;
import com.zalronix.zybuilder.api2.ExamAnswerApi;
import com.zalronix.zybuilder.api2.FavoriteApi;
import com.zalronix.zybuilder.api2.PaperQuestionApi;
import com.zalronix.zybuilder.api2.SubmitAnswerApiImpl;
import com.zalronix.zybuilder.cache.PaperCache;
import com.zalronix.zybuilder.callback.QuestionCallback;
import com.zalronix.zybuilder.callback.ScoreCallback;
import com.zalronix.zybuilder.callback.TimedCallback;
import com.zalronix.zybuilder.callback.question.IndexCallback;
import com.zalronix.zybuilder.callback.question.QuestionIndexCallback;
import com.zalronix.zybuilder.httpbean.DatikaBean;
import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.QuestionsBean;
import com.zalronix.zybuilder.httpbean.ZYBaseHttpBean;
import com.zalronix.zybuilder.httpbean.ZYDeleteShiTiShouCangBean;
import com.zalronix.zybuilder.httpbean.ZYPaperQuestionListBean;
import com.zalronix.zybuilder.httpbean.ZYShiTiShouCangBean;
import com.zalronix.zybuilder.httpbean.ZYSingleSubmit;
import com.zalronix.zybuilder.httpbean.ZYUploadExamAnswersBean;
import com.zalronix.zybuilder.net.BeanCallback;
import com.zalronix.zybuilder.net.ResultCallback;
import com.zalronix.zybuilder.service.PaperDataService;
import com.zalronix.zybuilder.utils.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The answering screen: one question of the paper at a time. The paper is the one in PaperCache
 * when its id is key_paper_id, the one stored on the device for key_is_cache_subject 1, or else
 * loaded: a paper's questions by key_paper_id, or the collected (key_collect_type 1) or wrong (2)
 * questions of key_subject_id (0 = all) in the column key_lanmuid. key_kaoshi_moshi 1 is practice
 * (each answer is checked at once and its analysis shown); any other is an exam that counts down
 * from key_tixing minutes (else the paper's limit), or from key_spendtime seconds left when it
 * resumes. key_yizuoshiti (else the paper's count) is how many were answered: it opens there.
 * The question, the answer card, the timer and the upload reach one another through the callback
 * interfaces that this screen implements.
 */
public class ZYDatiActivity extends BaseActivity implements QuestionCallback, IndexCallback,
        QuestionIndexCallback, ScoreCallback, TimedCallback {
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A question found here takes no further taps in onQuestionAction, and onIndexChanged shows
     * its result and analysis.
     */
    private final Map<QuestionsBean, ZYSingleSubmit.ResultDataBean> checked = new HashMap<>();
    private List<QuestionsBean> questions = new ArrayList<>();
    private ZYPaperQuestionListBean paper;
    private int paperId;
    private int paperType;
    private int lanMuId;
    private int kaoShiMoShi;
    /**
     * Position in questions of the question on screen; onIndexChanged only ever stores a position
     * that exists in the list.
     */
    private int index;
    /** Seconds left in an exam, seconds spent in practice. */
    private int seconds;
    /**
     * Exam length in seconds: the minutes from key_tixing or the paper's time limit, times 60.
     */
    private int limit;
    /**
     * Wall-clock millis at which answering counts as begun, moved back by any time already spent
     * when resuming; upload sends it along with the current time.
     */
    private long startTime;
    /**
     * Set only by onScore after a handed-in paper is scored; from then on answers and uploads are
     * refused.
     */
    private boolean submitted;
    private TextView tvTime;
    private TextView tvCollect;
    private TextView tvProgress;
    private TextView tvQuestion;
    private LinearLayout llOptions;
    private TextView tvConfirm;
    private TextView tvResult;
    private TextView tvAnalysis;
    private View svCard;
    private LinearLayout llCard;
    private TextView tvScore;

    /**
     * Runs on the main thread once a second and re-posts itself each time. In an exam, at 1 second
     * left the run makes seconds 0, shows 00:00 and hands the paper in instead of posting again.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds += isExam() ? -1 : 1;
            showTime();
            if (isExam() && seconds <= 0) {
                // onSubmit ignores these values and only calls upload(0), so the formatted time
                // and count are not used further.
                onSubmit(String.valueOf(limit), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                        .format(System.currentTimeMillis()), questions.size());
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_dati;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Absent extras fall back to paper type 1, column 3 and mode 1, which isExam treats as
        // practice.
        paperId = intent.getIntExtra("key_paper_id", 0);
        paperType = intent.getIntExtra("key_paper_type", 1);
        lanMuId = intent.getIntExtra("key_lanmuid", 3);
        kaoShiMoShi = intent.getIntExtra("key_kaoshi_moshi", 1);
        ((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra("key_paper_name"));
        tvTime = findViewById(R.id.tv_time);
        tvCollect = findViewById(R.id.tv_collect);
        tvProgress = findViewById(R.id.tv_progress);
        tvQuestion = findViewById(R.id.tv_question);
        llOptions = findViewById(R.id.ll_options);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvResult = findViewById(R.id.tv_result);
        tvAnalysis = findViewById(R.id.tv_analysis);
        svCard = findViewById(R.id.sv_card);
        llCard = findViewById(R.id.ll_card);
        tvScore = findViewById(R.id.tv_score);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tv_prev).setOnClickListener(v -> onIndexChanged(index - 1));
        findViewById(R.id.tv_next).setOnClickListener(v -> onIndexChanged(index + 1));
        findViewById(R.id.tv_card).setOnClickListener(v -> showCard(svCard.getVisibility() != View.VISIBLE));
        findViewById(R.id.tv_submit).setOnClickListener(v -> upload(0));
        findViewById(R.id.tv_error).setOnClickListener(v -> reportError());
        tvCollect.setOnClickListener(v -> toggleFavorite());
        // check reads questions.get(index), so it needs a loaded paper. The button stays hidden
        // until onIndexChanged shows it for an unchecked multiple choice in practice.
        tvConfirm.setOnClickListener(v -> check(questions.get(index)));

        ZYPaperQuestionListBean cached = PaperCache.getInstance().getPaper();
        int collectType = intent.getIntExtra("key_collect_type", 0);
        // The cached paper is reused only for a plain paper (no collect type), without key_clear
        // 1, and only when its id equals key_paper_id. Collected and wrong-question lists never
        // take the cache.
        if (collectType == 0 && intent.getIntExtra("key_clear", 0) != 1 && cached != null && cached.getPaperId() == paperId) {
            show(cached);
        } else if (intent.getIntExtra("key_is_cache_subject", 0) == 1 && PaperDataService.hasPaper(this, paperId, "0")) {
            // The stored paper is read for the current mode and parsed into the same bean that the
            // server returns, so show handles both alike.
            show(PaperParser.parse(PaperDataService.readPaper(this, paperId, kaoShiMoShi, 0)));
        } else {
            load(collectType, intent.getIntExtra("key_redo", 0), intent.getIntExtra("key_subject_id", 0));
        }
    }

    /**
     * A reply that is not "true", or that has no questions, toasts the server's message (or a
     * fallback string) and closes the screen; a network error closes it too.
     */
    private void load(int collectType, int redo, int subjectId) {
        BeanCallback<ZYPaperQuestionListBean> callback = new BeanCallback<ZYPaperQuestionListBean>() {
            @Override
            public void onSuccess(ZYPaperQuestionListBean bean) {
                if ("true".equals(bean.getResult()) && bean.getQuestions() != null && !bean.getQuestions().isEmpty()) {
                    show(bean);
                } else {
                    ToastUtils.show(TextUtils.isEmpty(bean.getErrMsg()) ? getString(R.string.dati_load_failed) : bean.getErrMsg());
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
                finish();
            }
        };
        // Wrong-question lists (collect type 2) ask only for the questions answered wrongly.
        int onlyError = collectType == 2 ? 1 : 0;
        // Without a paper id, a collect type filters by column and subject. The paper type goes in
        // the first slot for type 1 and in the second for type 2, the other slot getting "0". For
        // example, collectType 2 with paperType 1 sends "0", "1".
        if (paperId == 0 && collectType > 0) {
            String type = String.valueOf(paperType);
            new PaperQuestionApi().loadFilteredPaperQuestions(lanMuId, subjectId, 0, kaoShiMoShi, redo, 0, onlyError,
                    collectType == 1 ? type : "0", collectType == 2 ? type : "0", callback);
        } else {
            new PaperQuestionApi().loadPaperQuestions(paperId, kaoShiMoShi, redo, 0, onlyError, callback);
        }
    }

    private void show(ZYPaperQuestionListBean bean) {
        paper = bean;
        questions = bean.getQuestions();
        Intent intent = getIntent();
        if (TextUtils.isEmpty(intent.getStringExtra("key_paper_name"))) {
            ((TextView) findViewById(R.id.tv_title)).setText(bean.getPaperName());
        }
        // A key_tixing extra overrides the paper's limit, and a limit that won't parse counts as 0
        // through toInt. For example, "90" gives 5400 seconds.
        limit = intent.getIntExtra("key_tixing", toInt(bean.getTimeLimit())) * 60;
        int resumed = intent.getIntExtra("key_spendtime", 0);
        // An exam starts from the full limit unless key_spendtime gives the seconds left. Practice
        // counts up from key_spendtime, which is 0 for a fresh start.
        seconds = isExam() && resumed <= 0 ? limit : resumed;
        // For an exam this moves the start back by limit - seconds: limit 5400 with 1800 left puts
        // it 3600 s in the past. In practice it moves back by the seconds already counted.
        startTime = System.currentTimeMillis() - 1000L * (isExam() ? limit - seconds : seconds);
        showTime();
        // An exam with no time left shows its time but never starts the tick.
        if (!isExam() || seconds > 0) {
            handler.postDelayed(tick, 1000);
        }
        int done = intent.getIntExtra("key_yizuoshiti", toInt(bean.getYiZuoTiMuShu()));
        // Opens at the answered count, clamped into range: 12 done of 10 opens index 9. An empty
        // list gives max(0, -1) = 0, which onIndexChanged rejects.
        onIndexChanged(Math.max(0, Math.min(done, questions.size() - 1)));
    }

    private boolean isExam() {
        return kaoShiMoShi != 1;
    }

    /**
     * Returns 0 for any text that Integer.parseInt rejects, null included.
     */
    private static int toInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void showTime() {
        // Minutes are not wrapped into hours, so 5400 seconds shows as 90:00.
        tvTime.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
    }

    /** Moves to the question at index, when there is one. */
    @Override
    public void onIndexChanged(int index) {
        // Moves out of range, such as prev on the first question or next on the last, change
        // nothing.
        if (index < 0 || index >= questions.size()) {
            return;
        }
        this.index = index;
        QuestionsBean question = questions.get(index);
        tvProgress.setText(getString(R.string.dati_progress, index + 1, questions.size(), question.getSbjTypeName()));
        tvQuestion.setText(question.getSbjContent());
        tvCollect.setText(question.getShouCangId() > 0 ? R.string.dati_collected : R.string.collection);
        llOptions.removeAllViews();
        // Options come as one string split on "|". The first character of each is its letter, and
        // an option is marked selected when the user's answer contains that letter.
        for (String option : question.getXuanXiang().split("\\|")) {
            String letter = option.substring(0, 1);
            TextView view = new TextView(this);
            view.setText(option);
            view.setPadding(24, 24, 24, 24);
            view.setBackgroundResource(R.drawable.bg_option);
            view.setSelected(question.getUserAnswer().contains(letter));
            // The listener captures this question and position, so a tap always updates the
            // question it was drawn for.
            view.setOnClickListener(v -> onQuestionAction(question, index, letter));
            llOptions.addView(view);
        }
        ZYSingleSubmit.ResultDataBean result = checked.get(question);
        // Confirm appears only in practice, for a multiple choice not yet checked; single choices
        // are checked on tap instead.
        tvConfirm.setVisibility(!isExam() && result == null && question.getSbjType() == 2 ? View.VISIBLE : View.GONE);
        tvResult.setVisibility(result == null ? View.GONE : View.VISIBLE);
        tvAnalysis.setVisibility(result == null ? View.GONE : View.VISIBLE);
        if (result != null) {
            boolean right = "1".equals(result.getIsTrue());
            // A wrong answer shows the right one from DaAn, and the colour follows the verdict.
            tvResult.setText(right ? getString(R.string.dati_right) : getString(R.string.dati_wrong, result.getDaAn()));
            tvResult.setTextColor(ContextCompat.getColor(this, right ? R.color.colorPrimary : R.color.colorBadge));
            tvAnalysis.setText(getString(R.string.dati_analysis, question.getJieXi()));
        }
    }

    /** An option tapped: a multiple choice (type 2) toggles it, any other takes it; practice checks a single choice at once. */
    @Override
    public void onQuestionAction(QuestionsBean question, int position, String letter) {
        if (submitted || checked.containsKey(question)) {
            return;
        }
        String answer = letter;
        // A multiple choice toggles the letter and keeps the letters sorted. For example, "AC"
        // plus a tap on B gives "ACB", sorted to "ABC"; a second tap on A gives "BC".
        if (question.getSbjType() == 2) {
            String kept = question.getUserAnswer();
            char[] letters = (kept.contains(letter) ? kept.replace(letter, "") : kept + letter).toCharArray();
            Arrays.sort(letters);
            answer = new String(letters);
        }
        question.setUserAnswer(answer);
        // In practice a single choice is checked as soon as it is tapped. An exam never checks
        // here, and its answers only travel with upload.
        if (!isExam() && question.getSbjType() != 2) {
            check(question);
        }
        // Redraws the question so the option highlights match the new answer.
        onIndexChanged(position);
    }

    private void check(QuestionsBean question) {
        // An empty answer is never sent; for a multiple choice this means confirm does nothing
        // until a letter is picked.
        if (question.getUserAnswer().isEmpty()) {
            return;
        }
        // A paper without a rid sends "0".
        String rid = paper.getRid() == null ? "0" : paper.getRid();
        new SubmitAnswerApiImpl().submitAnswer(question.getUserAnswer(), String.valueOf(question.getSbjType()), rid,
                String.valueOf(question.getSbjId()), new Reply<ZYSingleSubmit>() {
                    @Override
                    void agreed(ZYSingleSubmit result) {
                        checked.put(question, result.getResultData());
                        // The verdict is stored either way, but the screen is redrawn only if the
                        // user is still on that question when the reply arrives.
                        if (questions.get(index) == question) {
                            onIndexChanged(index);
                        }
                    }
                });
    }

    /** A reply that goes on when the server agrees; a refusal shows the server's message, a failure its own. */
    private abstract static class Reply<B extends ZYBaseHttpBean> implements BeanCallback<B>, ResultCallback<B> {
        /**
         * Called only when the reply's result is "true".
         */
        abstract void agreed(B reply);

        @Override
        public void onSuccess(B reply) {
            if ("true".equals(reply.getResult())) {
                agreed(reply);
            } else {
                ToastUtils.show(reply.getErrMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            ToastUtils.show(e.getMessage());
        }
    }

    /** The answer card, grouped by question type; a number shows whether it is answered and jumps to it. */
    private void showCard(boolean visible) {
        svCard.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible) {
            return;
        }
        // Keeps the first child of ll_card and rebuilds the rest each time the card opens, so the
        // marks follow the current answers.
        llCard.removeViews(1, llCard.getChildCount() - 1);
        // LinkedHashMap keeps the groups in the order in which each type first appears in the
        // paper.
        Map<Integer, DatikaBean> groups = new LinkedHashMap<>();
        for (QuestionsBean question : questions) {
            DatikaBean group = groups.get(question.getSbjType());
            if (group == null) {
                group = new DatikaBean(question.getSbjTypeName(), question.getSbjType(), new ArrayList<>());
                groups.put(question.getSbjType(), group);
            }
            group.getQuestionList().add(question);
        }
        for (DatikaBean group : groups.values()) {
            TextView name = new TextView(this);
            name.setText(group.getName());
            name.setPadding(0, 24, 0, 8);
            llCard.addView(name);
            GridLayout grid = new GridLayout(this);
            // Six numbers per row.
            grid.setColumnCount(6);
            for (QuestionsBean question : group.getQuestionList()) {
                // The number shown is the question's place in the whole paper, not in its group.
                int position = questions.indexOf(question);
                TextView number = new TextView(this);
                number.setText(String.valueOf(position + 1));
                number.setPadding(32, 16, 32, 16);
                number.setBackgroundResource(R.drawable.bg_option);
                number.setSelected(!question.getUserAnswer().isEmpty());
                number.setOnClickListener(v -> onQuestionSelected(question, position));
                grid.addView(number);
            }
            llCard.addView(grid);
        }
    }

    @Override
    public void onQuestionSelected(QuestionsBean question, int index) {
        showCard(false);
        onIndexChanged(index);
    }

    /**
     * Counts the questions with a non-empty answer; it feeds the upload and the score line.
     */
    private int answered() {
        int count = 0;
        for (QuestionsBean question : questions) {
            count += question.getUserAnswer().isEmpty() ? 0 : 1;
        }
        return count;
    }

    /** Time is up: the paper is handed in. */
    @Override
    public void onSubmit(String spent, String time, int total) {
        upload(0);
    }

    /** Uploads every answer: handed in (isBaoCun 0) shows the score, saved (1) keeps the paper unfinished. */
    private void upload(int isBaoCun) {
        // Nothing is sent before a paper is shown or after it has been scored.
        if (paper == null || submitted) {
            return;
        }
        JSONArray answers = new JSONArray();
        try {
            for (QuestionsBean question : questions) {
                answers.put(new JSONObject().put("SbjId", question.getSbjId()).put("SbjType", question.getSbjType())
                        .put("UserAnswer", question.getUserAnswer()));
            }
        } catch (JSONException e) {
            // A JSONException while building the array is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        // Seconds used. An exam with limit 5400 and 1800 left sends 3600; practice sends the
        // seconds counted.
        int spent = isExam() ? limit - seconds : seconds;
        new ExamAnswerApi().uploadExamAnswers(paperId, startTime, System.currentTimeMillis(), answers, spent, isBaoCun,
                kaoShiMoShi, answered(), new Reply<ZYUploadExamAnswersBean>() {
                    @Override
                    void agreed(ZYUploadExamAnswersBean result) {
                        // A save (1) shows nothing and leaves submitted false; only a hand-in
                        // reaches onScore.
                        if (isBaoCun == 0) {
                            onScore(result.getResultData().getDeFen(), questions.size());
                        }
                    }
                });
    }

    @Override
    public void onScore(String score, int total) {
        // The flag and the stopped timer freeze the paper; the card then shows every question with
        // its answered mark.
        submitted = true;
        handler.removeCallbacks(tick);
        tvScore.setText(getString(R.string.dati_score, score, answered(), total));
        showCard(true);
    }

    private void toggleFavorite() {
        // There is no question to collect before a paper is loaded.
        QuestionsBean question = questions.isEmpty() ? null : questions.get(index);
        if (question == null) {
            return;
        }
        // A ShouCangId above 0 marks the question as collected; tapping then removes it on the
        // server and resets the id to 0.
        if (question.getShouCangId() > 0) {
            new FavoriteApi().deleteFavorite(question.getShouCangId(), new Reply<ZYDeleteShiTiShouCangBean>() {
                @Override
                void agreed(ZYDeleteShiTiShouCangBean result) {
                    question.setShouCangId(0);
                    onIndexChanged(index);
                }
            });
            return;
        }
        new FavoriteApi().addFavorite(paperId, question.getSbjId(), paperType, lanMuId, new Reply<ZYShiTiShouCangBean>() {
            @Override
            void agreed(ZYShiTiShouCangBean result) {
                // Stores the id that the server returns, or 0 if it isn't a number, which leaves
                // the question shown as not collected.
                question.setShouCangId(toInt(result.getResultData().getShouCangId()));
                ToastUtils.show(getString(R.string.collection_done));
                onIndexChanged(index);
            }
        });
    }

    private void reportError() {
        if (questions.isEmpty()) {
            return;
        }
        new ExamAnswerApi().uploadSubjectError(paperId, questions.get(index).getSbjId(), new Reply<EmptyBean>() {
            @Override
            void agreed(EmptyBean result) {
                ToastUtils.show(getString(R.string.dati_error_done));
            }
        });
    }

    /** Leaving a paper with answers that is not handed in saves it, so it can be resumed. */
    @Override
    public void onBackPressed() {
        // A paper is saved only if it has at least one answer; upload itself skips a paper already
        // scored or not loaded. The screen closes at once, without waiting for the reply.
        if (answered() > 0) {
            upload(1);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so that tick can't run, or hand in, after the screen is gone.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }
}
