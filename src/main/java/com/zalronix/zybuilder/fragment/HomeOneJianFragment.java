/*
 * Drives a home tab for column 3, with a banner carousel, a horizontal ad and a floating ad, a day
 * countdown, four entry buttons and nine expandable chapter lists keyed by subject codes 18 to 26.
 * A tap on a subject header loads that subject's chapters through ChapterListPresenter, and the
 * reply fills the list in place and expands it. A paper, read from local storage or received in
 * onResponse, goes into PaperCache before ZYDatiActivity opens. chapterType and returningFromExam
 * carry the practised subject across that screen so onResume can reload it, and resumeTimeMillis
 * times visible periods for reporting.
 */
package com.zalronix.zybuilder.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.activity.ZYCourseDetailsActivity;
import com.zalronix.zybuilder.activity.ZYDatiActivity;
import com.zalronix.zybuilder.activity.ZYDryCompetitionActivity;
import com.zalronix.zybuilder.activity.ZYErrorSubjectActivity;
import com.zalronix.zybuilder.activity.ZYIntelligentActivity;
import com.zalronix.zybuilder.activity.ZYYearTopicActivity;
import com.zalronix.zybuilder.adapter.chapter.ExpandableChapterAdapter;
import com.zalronix.zybuilder.statistics.AnalyticsParams;
import com.zalronix.zybuilder.statistics.StatisticsEvent;
import com.zalronix.zybuilder.statistics.StatisticsReporter;
import com.zalronix.zybuilder.api.PaperParser;
import com.zalronix.zybuilder.cache.PaperCache;
import com.zalronix.zybuilder.callback.NoDoubleClickListener;
import com.zalronix.zybuilder.contract.AdContract;
import com.zalronix.zybuilder.contract.RankContract;
import com.zalronix.zybuilder.customview.NestedExpandaleListView;
import com.zalronix.zybuilder.httpbean.BannerAdBean;
import com.zalronix.zybuilder.httpbean.DownTimeBean;
import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.ZYInformationCarousel;
import com.zalronix.zybuilder.httpbean.ZYKaoDianPaperBean;
import com.zalronix.zybuilder.httpbean.ZYPaperQuestionListBean;
import com.zalronix.zybuilder.httpbean.ZYZhangJieExamListBean;
import com.zalronix.zybuilder.httpbean.event.MainEvent;
import com.zalronix.zybuilder.presenter.AdPresenter;
import com.zalronix.zybuilder.presenter.ChapterListPresenter;
import com.zalronix.zybuilder.presenter.ExamListPresenter;
import com.zalronix.zybuilder.presenter.PaperPresenter;
import com.zalronix.zybuilder.service.PaperDataService;
import com.zalronix.zybuilder.utils.AdAnimUtils;
import com.zalronix.zybuilder.utils.AdJumpUtils;
import com.zalronix.zybuilder.utils.BannerImageLoader;
import com.zalronix.zybuilder.utils.ExpandUtils;
import com.zalronix.zybuilder.utils.ImageUrlUtils;
import com.zalronix.zybuilder.utils.ListUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is the child-click listener of all nine lists, the chapter listener of all nine
 * adapters and the carousel's banner listener. The presenters created here take it as their view
 * and reply through the override methods below.
 */
public class HomeOneJianFragment extends BaseFragment implements ExpandableListView.OnChildClickListener, OnBannerListener, ExpandableChapterAdapter.ChapterClickListener, RankContract.RankView, AdContract.AdView {


    /**
     * Carousel filled by showBanners; a tap arrives in OnBannerClick as a position into
     * bannerData.
     */
    @BindView(R.id.bannerErJian)
    Banner questionsBander;
    /**
     * Container of the horizontal ad; it is shown when the ad image arrives and hidden by its
     * close button or by a failed load.
     */
    @BindView(R.id.rlBannerAd)
    RelativeLayout rlBannerAd;
    @BindView(R.id.ivBannerAd)
    ImageView ivBannerAd;
    /**
     * Scroll view whose touch listener expands the floating ad during a drag and restarts its
     * shrink countdown on release.
     */
    @BindView(R.id.slide)
    NestedScrollView slide;
    @BindView(R.id.ivFloatingAd)
    ImageView ivFloatingAd;
    /**
     * Its visibility is the floating ad's state: VISIBLE means expanded, GONE means shrunk, and
     * both the touch listener and the ad's click handler branch on it.
     */
    @BindView(R.id.ivFloatingAdClose)
    ImageView ivFloatingAdClose;
    /**
     * Wraps the floating ad and its close button; the touch listener acts only while this is
     * VISIBLE.
     */
    @BindView(R.id.llFloatingAdClose)
    LinearLayout llFloatingAdClose;
    /**
     * tvFirstTime, tvTwoTime and tvThreeTime show the hundreds, tens and units of the countdown,
     * as onResponse splits it.
     */
    @BindView(R.id.tvFirstTime)
    TextView tvFirstTime;
    @BindView(R.id.tvThreeTime)
    TextView tvThreeTime;
    @BindView(R.id.tvTwoTime)
    TextView tvTwoTime;
    @BindView(R.id.ivBannerClose)
    ImageView ivBannerClose;
    /**
     * Spacer at the bottom of the page, resized through setBottomViewHeight.
     */
    @BindView(R.id.v_bottom_home)
    View vBottom;
    /**
     * Each subject has a list and an arrow icon that ExpandUtils toggles together; initAdapters
     * puts the nine pairs into expandableListViews and iconViews in the same order.
     */
    @BindView(R.id.elvEngineeringEconomy)
    NestedExpandaleListView elvEngineeringEconomy;
    @BindView(R.id.ivEngineeringEconomy)
    ImageView ivEngineeringEconomy;
    @BindView(R.id.elvPM)
    NestedExpandaleListView elvPM;
    @BindView(R.id.ivPM)
    ImageView ivPM;
    @BindView(R.id.elvRegulationsAndRelated)
    NestedExpandaleListView elvRegulationsAndRelated;
    @BindView(R.id.ivRegulationsAndRelated)
    ImageView ivRegulationsAndRelated;
    @BindView(R.id.elvConstructionEngineering)
    NestedExpandaleListView elvConstructionEngineering;
    @BindView(R.id.ivConstructionEngineering)
    ImageView ivConstructionEngineering;
    @BindView(R.id.elvElectromechanicalEngineering)
    NestedExpandaleListView elvElectromechanicalEngineering;
    @BindView(R.id.ivElectromechanicalEngineering)
    ImageView ivElectromechanicalEngineering;
    @BindView(R.id.elvMunicipalEngineering)
    NestedExpandaleListView elvMunicipalEngineering;
    @BindView(R.id.ivMunicipalEngineering)
    ImageView ivMunicipalEngineering;
    @BindView(R.id.elvHighwayEngineering)
    NestedExpandaleListView elvHighwayEngineering;
    @BindView(R.id.ivHighwayEngineering)
    ImageView ivHighwayEngineering;
    @BindView(R.id.elvCommunicationsAndPower)
    NestedExpandaleListView elvCommunicationsAndPower;
    @BindView(R.id.ivCommunicationsAndPower)
    ImageView ivCommunicationsAndPower;
    @BindView(R.id.elvWaterResourcesAndPower)
    NestedExpandaleListView elvWaterResourcesAndPower;
    @BindView(R.id.ivWaterResourcesAndPower)
    ImageView ivWaterResourcesAndPower;

    /**
     * Each adapter wraps the matching items list below by reference, and onChapterListLoaded
     * changes those lists in place and then notifies the adapter, so the list fields must never be
     * reassigned.
     */
    private ExpandableChapterAdapter engineeringEconomyAdapter;
    private ExpandableChapterAdapter pmAdapter;
    private ExpandableChapterAdapter regulationsAdapter;
    private ExpandableChapterAdapter constructionAdapter;
    private ExpandableChapterAdapter electromechanicalAdapter;
    private ExpandableChapterAdapter municipalAdapter;
    private ExpandableChapterAdapter highwayAdapter;
    private ExpandableChapterAdapter communicationsAdapter;
    private ExpandableChapterAdapter waterAdapter;

    /**
     * One stale flag per subject list, indexed by subject code (18 to 26). clearData sets them
     * all, and loadChapters clears only the one of the list it reloads.
     */
    private boolean[] dataCleared = new boolean[27];
    /**
     * Chapter groups per subject, in code order from 18 (engineeringEconomy) to 26 (water),
     * matching the switches in toggleListForLayout, onChapterListLoaded and onChildClick.
     */
    private List<ZYZhangJieExamListBean.DataBean> engineeringEconomyItems = new ArrayList<>();
    private List<ZYZhangJieExamListBean.DataBean> pmItems = new ArrayList<>();
    private List<ZYZhangJieExamListBean.DataBean> regulationsItems = new ArrayList<>();
    private List<ZYZhangJieExamListBean.DataBean> constructionItems = new ArrayList<>();
    private List<ZYZhangJieExamListBean.DataBean> electromechanicalItems = new ArrayList<>();
    private List<ZYZhangJieExamListBean.DataBean> municipalItems = new ArrayList<>();
    private List<ZYZhangJieExamListBean.DataBean> highwayItems = new ArrayList<>();
    private List<ZYZhangJieExamListBean.DataBean> communicationsItems = new ArrayList<>();
    private List<ZYZhangJieExamListBean.DataBean> waterItems = new ArrayList<>();

    /**
     * Carousel image URLs, parallel to bannerData index by index.
     */
    private List<String> bannerImageUrls;
    /**
     * Null until the first showBanners, which OnBannerClick checks before indexing.
     */
    private List<ZYInformationCarousel.DataBean> bannerData;
    /**
     * Filled by initAdapters in subject order and handed to ExpandUtils.collapseAll by clearData
     * together with iconViews.
     */
    private List<NestedExpandaleListView> expandableListViews;
    private List<ImageView> iconViews;
    /**
     * One Intent shared by the four entry buttons in onClick.
     */
    private Intent jumpIntent;
    private String selectedBannerSrc;

    /**
     * paperPresenter and examListPresenter are created on first use; adPresenter and
     * chapterListPresenter are created in initView.
     */
    private PaperPresenter paperPresenter;
    private ExamListPresenter examListPresenter;
    private ChapterListPresenter chapterListPresenter;
    private AdPresenter adPresenter;
    private ZYInformationCarousel.DataBean selectedBanner;

    /**
     * Chapter name set by onChapterSelected and passed to the answering screen as key_paper_name.
     */
    private String paperName;
    /**
     * Subject code of the latest chapter request or chapter reply; onResume reloads this subject
     * after the answering screen closes.
     */
    private int chapterType;
    /**
     * Start of the current visible period in milliseconds, or 0 when no period is being timed.
     */
    private long resumeTimeMillis;
    // Set when the answering screen is opened so the chapter list reloads on return
    private boolean returningFromExam;

    /**
     * Title and link of the first horizontal ad, used when rlBannerAd is clicked; they stay empty
     * until showAds fills them.
     */
    private String hengfuTitle = "";
    private String hengfuSrc = "";
    /**
     * Title and link of the first floating ad, used when the expanded floating ad is clicked;
     * empty until showAds fills them.
     */
    private String piaofuTitle = "";
    private String piaofuSrc = "";

    /**
     * Ticks counted since the floating ad's shrink countdown started.
     */
    private int adCycleCount = 0;
    /**
     * True while a drag has already expanded the floating ad, so later move events in the same
     * drag do not start the expand animation again.
     */
    private boolean adCycling = false;
    private static final int MSG_FLOATING_AD_TICK = 3;

    // Ticks once a second; after three ticks the floating ad is shrunk back
    @SuppressLint("HandlerLeak")
    private Handler adHandler = new Handler() {
        // sendEmptyMessage delivers the first tick at once, raising the count to 1. Further ticks
        // follow after one second (count 2) and two seconds (count 3), so the ad shrinks about two
        // seconds after the countdown starts.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_FLOATING_AD_TICK) {
                adCycleCount++;

                // The count is reset here so the next countdown starts from zero. Animation mode 2
                // is the shrinking counterpart of mode 1, which the touch and click handlers use
                // to expand the ad.
                if (adCycleCount >= 3) {
                    adCycleCount = 0;
                    adCycling = false;
                    removeMessages(MSG_FLOATING_AD_TICK);

                    AdAnimUtils.startAnim(ivFloatingAd, ivFloatingAdClose, 2);
                } else {
                    Message message = obtainMessage(MSG_FLOATING_AD_TICK);
                    sendMessageDelayed(message, 1000);
                }
            }
        }
    };

    /**
     * Sets the height of the bottom spacer view.
     *
     * @param height new height in pixels
     */
    public void setBottomViewHeight(int height) {
        // Does nothing while vBottom is null.
        if (vBottom == null)
            return;

        // The view's existing LayoutParams are changed and set back, because setLayoutParams is
        // what makes the view lay out again with the new height.
        ViewGroup.LayoutParams layoutParams = vBottom.getLayoutParams();
        layoutParams.height = height;
        vBottom.setLayoutParams(layoutParams);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_one_jian;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy; while registered, clearData receives each
        // MainEvent on the main thread.
        EventBus.getDefault().register(this);
        jumpIntent = new Intent();
        // These collections must exist before initAdapters runs, because it appends the views to
        // them.
        bannerImageUrls = new ArrayList<>();
        expandableListViews = new ArrayList<>();
        iconViews = new ArrayList<>();
        // The 3 passed to loadBannerAd and loadCountdown is the same value that the entry buttons
        // send as columnID.
        adPresenter = new AdPresenter(this, "126");
        adPresenter.requestData();
        adPresenter.loadBannerAd(3);
        chapterListPresenter = new ChapterListPresenter(this);
        chapterListPresenter.loadCountdown(3);
        initAdapters();
        setBannerClickListeners();
        setSlideTouchListener();
    }

    private void setBannerClickListeners() {
        // The jump uses whatever hengfu values showAds has stored, which are empty strings before
        // any ad arrives.
        rlBannerAd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                StatisticsReporter.report(new StatisticsEvent(1,
                        "I1001_home_waist_line_click",
                        "I1001_home_waist_line_click",
                        AnalyticsParams.commonParams()));
                AdJumpUtils.jump(activity,
                        hengfuTitle, hengfuSrc, "");
            }
        });

        // Hiding the container also stops drag handling, since setSlideTouchListener checks the
        // container's visibility first.
        ivFloatingAdClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llFloatingAdClose.setVisibility(View.GONE);
            }
        });

        // The horizontal ad stays hidden unless a later showAds loads its image again.
        ivBannerClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlBannerAd.setVisibility(View.GONE);
            }
        });
    }

    private void setSlideTouchListener() {
        slide.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // On a drag move while the container shows, the pending shrink countdown
                        // is cancelled. If the ad is shrunk, it is expanded once, and adCycling
                        // blocks a repeat until the finger lifts.
                        if (!adCycling && llFloatingAdClose
                                .getVisibility() == View.VISIBLE) {
                            adCycleCount = 0;
                            adHandler.removeMessages(MSG_FLOATING_AD_TICK);
                            if (ivFloatingAdClose.getVisibility() == View.GONE) {
                                AdAnimUtils.startAnim(ivFloatingAd, ivFloatingAdClose, 1);
                                adCycling = true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Lifting the finger restarts the countdown. A drag has reset adCycleCount
                        // to 0, so the ad shrinks about two seconds after release.
                        if (llFloatingAdClose
                                .getVisibility() == View.VISIBLE) {
                            adHandler.sendEmptyMessage(MSG_FLOATING_AD_TICK);
                            adCycling = false;
                        }
                        break;
                }
                // Returning false leaves the touch to the NestedScrollView, so scrolling still
                // works.
                return false;
            }
        });
    }

    /**
     * Binds an adapter and a child click listener to every subject list.
     */
    private void initAdapters() {
        // Both lists follow the same subject order, which pairs each list view with its icon by
        // index.
        expandableListViews.add(elvEngineeringEconomy);
        expandableListViews.add(elvPM);
        expandableListViews.add(elvRegulationsAndRelated);
        expandableListViews.add(elvConstructionEngineering);
        expandableListViews.add(elvElectromechanicalEngineering);
        expandableListViews.add(elvMunicipalEngineering);
        expandableListViews.add(elvHighwayEngineering);
        expandableListViews.add(elvCommunicationsAndPower);
        expandableListViews.add(elvWaterResourcesAndPower);

        iconViews.add(ivEngineeringEconomy);
        iconViews.add(ivPM);
        iconViews.add(ivRegulationsAndRelated);
        iconViews.add(ivConstructionEngineering);
        iconViews.add(ivElectromechanicalEngineering);
        iconViews.add(ivMunicipalEngineering);
        iconViews.add(ivHighwayEngineering);
        iconViews.add(ivCommunicationsAndPower);
        iconViews.add(ivWaterResourcesAndPower);

        // The fragment is set as chapter listener on every adapter, so chapter taps inside any
        // subject reach this class.
        engineeringEconomyAdapter = new ExpandableChapterAdapter(engineeringEconomyItems,
                activity);
        engineeringEconomyAdapter.setChapterClickListener(this);
        elvEngineeringEconomy.setAdapter(engineeringEconomyAdapter);
        pmAdapter = new ExpandableChapterAdapter(pmItems, activity);
        pmAdapter.setChapterClickListener(this);
        elvPM.setAdapter(pmAdapter);
        regulationsAdapter = new ExpandableChapterAdapter(regulationsItems,
                activity);
        regulationsAdapter.setChapterClickListener(this);
        elvRegulationsAndRelated.setAdapter(regulationsAdapter);
        constructionAdapter = new ExpandableChapterAdapter(constructionItems,
                activity);
        constructionAdapter.setChapterClickListener(this);
        elvConstructionEngineering.setAdapter(constructionAdapter);
        electromechanicalAdapter = new ExpandableChapterAdapter(electromechanicalItems,
                activity);
        electromechanicalAdapter.setChapterClickListener(this);
        elvElectromechanicalEngineering.setAdapter(electromechanicalAdapter);
        municipalAdapter = new ExpandableChapterAdapter(municipalItems,
                activity);
        municipalAdapter.setChapterClickListener(this);
        elvMunicipalEngineering.setAdapter(municipalAdapter);
        highwayAdapter = new ExpandableChapterAdapter(highwayItems,
                activity);
        highwayAdapter.setChapterClickListener(this);
        elvHighwayEngineering.setAdapter(highwayAdapter);
        communicationsAdapter = new ExpandableChapterAdapter(communicationsItems,
                activity);
        communicationsAdapter.setChapterClickListener(this);
        elvCommunicationsAndPower.setAdapter(communicationsAdapter);
        waterAdapter = new ExpandableChapterAdapter(waterItems,
                activity);
        waterAdapter.setChapterClickListener(this);
        elvWaterResourcesAndPower.setAdapter(waterAdapter);

        // Child taps from every list go to onChildClick, which tells the lists apart by view id.
        elvEngineeringEconomy.setOnChildClickListener(this);
        elvPM.setOnChildClickListener(this);
        elvRegulationsAndRelated.setOnChildClickListener(this);
        elvConstructionEngineering.setOnChildClickListener(this);
        elvElectromechanicalEngineering.setOnChildClickListener(this);
        elvMunicipalEngineering.setOnChildClickListener(this);
        elvHighwayEngineering.setOnChildClickListener(this);
        elvCommunicationsAndPower.setOnChildClickListener(this);
        elvWaterResourcesAndPower.setOnChildClickListener(this);
    }

    @OnClick({R.id.tvHomeHistoryTitle, R.id.tvHomeMode, R.id.tvHomeZhiNeng, R
            .id.tvHomeMyError, R.id.rlEngineeringEconomy, R.id.rlPM, R.id
            .rlRegulationsAndRelated, R.id.rlHighwayEngineering, R.id
            .rlElectromechanicalEngineering, R.id.rlConstructionEngineering, R
            .id.rlCommunicationsAndPower, R.id.rlMunicipalEngineering, R.id
            .rlWaterResourcesAndPower})
    public void onClick(View v) {
        // The four entry buttons act only when ListUtils.checkLogin returns true; otherwise the
        // tap does nothing here.
        switch (v.getId()) {
            case R.id.tvHomeHistoryTitle:
                if (ListUtils.checkLogin(activity)) {
                    StatisticsReporter.report(new StatisticsEvent(1,
                            "I1001_tiku_past_years_paper",
                            "I1001_tiku_past_years_paper",
                            AnalyticsParams.commonParams()));
                    // jumpIntent is shared, so setClass replaces the target each time and the
                    // columnID extra is overwritten with the same value 3.
                    jumpIntent.setClass(activity, ZYYearTopicActivity.class);
                    jumpIntent.putExtra("columnID", 3);
                    startActivity(jumpIntent);
                    MobclickAgent.onEvent(activity, "real_problems");
                }
                break;

            case R.id.tvHomeMode:
                if (ListUtils.checkLogin(activity)) {
                    StatisticsReporter.report(new StatisticsEvent(1,
                            "I1001_tiku_mock",
                            "I1001_tiku_mock",
                            AnalyticsParams.commonParams()));
                    jumpIntent.setClass(activity, ZYDryCompetitionActivity.class);
                    jumpIntent.putExtra("columnID", 3);
                    startActivity(jumpIntent);
                    MobclickAgent.onEvent(activity, "model_test_contest");
                }
                break;

            case R.id.tvHomeZhiNeng:
                if (ListUtils.checkLogin(activity)) {
                    StatisticsReporter.report(new StatisticsEvent(1,
                            "I1001_tiku_mind_test_paper",
                            "I1001_tiku_mind_test_paper",
                            AnalyticsParams.commonParams()));
                    jumpIntent.setClass(activity, ZYIntelligentActivity.class);
                    jumpIntent.putExtra("columnID", 3);
                    startActivity(jumpIntent);
                    MobclickAgent.onEvent(activity, "intelligent_test_paper");
                }
                break;

            case R.id.tvHomeMyError:
                if (ListUtils.checkLogin(activity)) {
                    // Unlike the other three entries, this one sends no StatisticsReporter event
                    // before opening its screen.
                    jumpIntent.setClass(activity, ZYErrorSubjectActivity.class);
                    jumpIntent.putExtra("columnID", 3);
                    startActivity(jumpIntent);
                    MobclickAgent.onEvent(activity, "wrong_problem");
                }
                break;

            default:
                // Every remaining id in the @OnClick list is one of the nine subject headers.
                toggleListForLayout(v.getId());
                break;
        }
    }

    // Expands/collapses a loaded subject list, or loads its chapters first
    private void toggleListForLayout(int resid) {
        // Example: a first tap on rlPM finds pmAdapter empty and calls loadChapters(19), and the
        // reply expands the list. A second tap finds groups and no stale flag, so it collapses the
        // list. After clearData, the stale flag forces a reload instead of a toggle.
        switch (resid) {
            case R.id.rlEngineeringEconomy:
                if ((engineeringEconomyAdapter.getGroupCount() == 0) || dataCleared[18]) {
                    loadChapters(18);
                } else {
                    ExpandUtils.toggle(elvEngineeringEconomy, ivEngineeringEconomy);
                }
                break;

            case R.id.rlPM:
                if ((pmAdapter.getGroupCount() == 0) || dataCleared[19]) {
                    loadChapters(19);
                } else {
                    ExpandUtils.toggle(elvPM, ivPM);
                }
                break;

            case R.id.rlRegulationsAndRelated:
                if ((regulationsAdapter.getGroupCount() == 0) || dataCleared[20]) {
                    loadChapters(20);
                } else {
                    ExpandUtils.toggle(elvRegulationsAndRelated, ivRegulationsAndRelated);
                }
                break;

            case R.id.rlConstructionEngineering:
                if ((constructionAdapter.getGroupCount() == 0) || dataCleared[21]) {
                    loadChapters(21);
                } else {
                    ExpandUtils.toggle(elvConstructionEngineering, ivConstructionEngineering);
                }
                break;

            case R.id.rlElectromechanicalEngineering:
                if ((electromechanicalAdapter.getGroupCount() == 0) || dataCleared[22]) {
                    loadChapters(22);
                } else {
                    ExpandUtils.toggle(elvElectromechanicalEngineering, ivElectromechanicalEngineering);
                }
                break;

            case R.id.rlMunicipalEngineering:
                if ((municipalAdapter.getGroupCount() == 0) || dataCleared[23]) {
                    loadChapters(23);
                } else {
                    ExpandUtils.toggle(elvMunicipalEngineering, ivMunicipalEngineering);
                }
                break;

            case R.id.rlHighwayEngineering:
                if ((highwayAdapter.getGroupCount() == 0) || dataCleared[24]) {
                    loadChapters(24);
                } else {
                    ExpandUtils.toggle(elvHighwayEngineering, ivHighwayEngineering);
                }
                break;

            case R.id.rlCommunicationsAndPower:
                if ((communicationsAdapter.getGroupCount() == 0) || dataCleared[25]) {
                    loadChapters(25);
                } else {
                    ExpandUtils.toggle(elvCommunicationsAndPower, ivCommunicationsAndPower);
                }
                break;

            case R.id.rlWaterResourcesAndPower:
                if ((waterAdapter.getGroupCount() == 0) || dataCleared[26]) {
                    loadChapters(26);
                } else {
                    ExpandUtils.toggle(elvWaterResourcesAndPower, ivWaterResourcesAndPower);
                }
                break;

            default:
                break;
        }
    }

    private void loadChapters(int type) {
        // The stale flag is cleared when the request is sent, not when the reply arrives.
        // chapterListPresenter is created in initView, so this needs initView to have run.
        dataCleared[type] = false;
        chapterListPresenter.loadChapterList(3, type);
    }

    /**
     * An empty reply changes nothing on screen.
     */
    @Override
    public void onEmptyResponse(EmptyBean emptyBean) {
    }

    @Override
    public void onResponse(Object data) {
        // A paper reply takes the same path as a stored paper in loadPaper: it is cached in
        // PaperCache, then the answering screen opens in mode 2.
        if (data instanceof ZYPaperQuestionListBean) {
            ZYPaperQuestionListBean paper = (ZYPaperQuestionListBean) data;
            PaperCache.getInstance().setPaper(paper);
            submitQuestions(paper, 1, "0");
            startDatiActivity(paper.getPaperId(), 2, paperName, 1);
        } else {
            // Countdown days, shown digit by digit
            DownTimeBean downTimeBean = (DownTimeBean) data;
            // Every reply that is not a paper is treated as a DownTimeBean, and its data is cast
            // to an int day count.
            int days = (int) downTimeBean.getData();
            try {
                // Examples: 7 sets only the units view to 7; 45 sets units 5 and tens 4; 123 sets
                // units 3, tens 2 and hundreds 1. Views that are not set keep their previous text.
                if (days < 10) {
                    tvThreeTime.setText(days + "");
                } else if (days < 100) {
                    tvThreeTime.setText(days % 10 + "");
                    tvTwoTime.setText(days / 10 + "");
                } else {
                    tvThreeTime.setText(days % 100 % 10 + "");
                    tvTwoTime.setText(days / 10 % 10 + "");
                    tvFirstTime.setText(days / 100 + "");
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onChapterListLoaded(Object type, Object response) {
        ZYZhangJieExamListBean examList = (ZYZhangJieExamListBean) response;
        chapterType = (int) type;
        // Tag every chapter with the subject it belongs to
        for (int index = 0; index < examList.getData().size(); index++) {
            // setmSubjectId takes a string, so code 19 is stored as "19".
            examList.getData().get(index).setmSubjectId(chapterType + "");
        }

        // For each code the list is toggled before its data changes, unless the reload follows the
        // answering screen. A first load therefore opens the list, while a refresh keeps its
        // current state. Codes outside 18 to 26 change no list.
        switch (chapterType) {
            case 18:
                if (!returningFromExam) {
                    ExpandUtils.toggle(elvEngineeringEconomy, ivEngineeringEconomy);
                }
                // clear and addAll keep the list object that the adapter holds, and
                // notifyDataSetChanged then redraws the groups.
                engineeringEconomyItems.clear();
                engineeringEconomyItems.addAll(examList.getData());
                engineeringEconomyAdapter.notifyDataSetChanged();
                break;

            case 19:
                if (!returningFromExam) {
                    ExpandUtils.toggle(elvPM, ivPM);
                }
                pmItems.clear();
                pmItems.addAll(examList.getData());
                pmAdapter.notifyDataSetChanged();
                break;

            case 20:
                if (!returningFromExam) {
                    ExpandUtils.toggle(elvRegulationsAndRelated, ivRegulationsAndRelated);
                }
                regulationsItems.clear();
                regulationsItems.addAll(examList.getData());
                regulationsAdapter.notifyDataSetChanged();
                break;

            case 21:
                if (!returningFromExam) {
                    ExpandUtils.toggle(elvConstructionEngineering, ivConstructionEngineering);
                }
                constructionItems.clear();
                constructionItems.addAll(examList.getData());
                constructionAdapter.notifyDataSetChanged();
                break;

            case 22:
                if (!returningFromExam) {
                    ExpandUtils.toggle(elvElectromechanicalEngineering, ivElectromechanicalEngineering);
                }
                electromechanicalItems.clear();
                electromechanicalItems.addAll(examList.getData());
                electromechanicalAdapter.notifyDataSetChanged();
                break;

            case 23:
                if (!returningFromExam) {
                    ExpandUtils.toggle(elvMunicipalEngineering, ivMunicipalEngineering);
                }
                municipalItems.clear();
                municipalItems.addAll(examList.getData());
                municipalAdapter.notifyDataSetChanged();
                break;

            case 24:
                if (!returningFromExam) {
                    ExpandUtils.toggle(elvHighwayEngineering, ivHighwayEngineering);
                }
                highwayItems.clear();
                highwayItems.addAll(examList.getData());
                highwayAdapter.notifyDataSetChanged();
                break;

            case 25:
                if (!returningFromExam) {
                    ExpandUtils.toggle(elvCommunicationsAndPower, ivCommunicationsAndPower);
                }
                communicationsItems.clear();
                communicationsItems.addAll(examList.getData());
                communicationsAdapter.notifyDataSetChanged();
                break;

            case 26:
                if (!returningFromExam) {
                    ExpandUtils.toggle(elvWaterResourcesAndPower, ivWaterResourcesAndPower);
                }
                waterItems.clear();
                waterItems.addAll(examList.getData());
                waterAdapter.notifyDataSetChanged();
                break;

            default:
                break;
        }
        // The flag is reset after any reply, so only the first reload after the answering screen
        // skips the toggle.
        returningFromExam = false;
    }

    @Override
    public void OnBannerClick(int position) {
        // Positions beyond bannerData, and any click before the first showBanners, are ignored.
        if (bannerData != null && (position < bannerData.size())) {
            StatisticsReporter.report(new StatisticsEvent(1,
                    "I1001_home_banner_click",
                    "I1001_home_banner_click",
                    AnalyticsParams.commonParams()));
            selectedBanner = bannerData.get(position);
            selectedBannerSrc = selectedBanner.getNewSrc();

            // Course banners (adType "2") always count a click; other types count one only when
            // they carry a non-empty link.
            if (TextUtils.equals(selectedBanner.getAdType(), "2"))
            {
                adPresenter.addClickCount(bannerData.get(position).getTableId());
            } else {
                if (!TextUtils.isEmpty(selectedBannerSrc)) {
                    adPresenter.addClickCount(bannerData.get(position).getTableId());
                }
            }


            // Type "0" and every type other than "2" both jump through AdJumpUtils with title,
            // link and HuoDongTypeId, and only when the link is non-empty.
            if (TextUtils.equals(selectedBanner.getAdType(), "0"))
            {
                String aNewTitle = selectedBanner.getNewTitle();
                selectedBannerSrc = selectedBanner.getNewSrc();
                String bBisContuity = selectedBanner.getHuoDongTypeId();
                if (!TextUtils.isEmpty(selectedBannerSrc)) {
                    AdJumpUtils.jump(activity,
                            aNewTitle, selectedBannerSrc, bBisContuity);
                }
            } else if (TextUtils.equals(selectedBanner.getAdType(), "2"))
            {
                // Course banner opens the course details page
                Intent intent = new Intent(activity, ZYCourseDetailsActivity.class);
                // getTargetId must hold a decimal integer, because Integer.valueOf throws a
                // NumberFormatException otherwise.
                intent.putExtra("packageId", Integer.valueOf(selectedBanner.getTargetId()));
                intent.putExtra("TableId", selectedBanner.getTableId());
                startActivity(intent);
            } else
            {
                String aNewTitle = selectedBanner.getNewTitle();
                String newSrc = selectedBanner.getNewSrc();
                String bBisContuity = selectedBanner.getHuoDongTypeId();
                if (!TextUtils.isEmpty(newSrc)) {
                    AdJumpUtils.jump(activity,
                            aNewTitle, newSrc, bBisContuity);
                }
            }
        }
    }

    @Override
    public void showBanners(List<ZYInformationCarousel.DataBean> data) {
        // A null or empty reply returns early, so the banners already shown stay as they are.
        if (data == null || data.size() <= 0 || questionsBander == null) {
            return;
        }
        if (this.bannerData != null && this.bannerData.size() != 0) {
            this.bannerData.clear();
        }
        // A new list replaces bannerData after the old one has been cleared.
        this.bannerData = new ArrayList<>();
        if (bannerImageUrls != null && bannerImageUrls.size() != 0) {
            bannerImageUrls.clear();
        }
        // Items with no image are left out of both bannerImageUrls and bannerData, so the
        // positions that OnBannerClick receives index the item shown.
        for (int index = 0; index < data.size(); index++) {
            ZYInformationCarousel.DataBean item = data.get(index);
            if (item != null) {
                String url = item.getNewImage();
                if (!TextUtils.isEmpty(url)) {
                    bannerImageUrls.add(url);
                    bannerData.add(item);
                }
            }
        }
        // Images rotate automatically every 3000 ms, and clicks come back to this fragment through
        // setOnBannerListener.
        questionsBander.setBannerStyle(1)
                .setImageLoader(new BannerImageLoader(1))
                .setImages(bannerImageUrls)
                .setBannerAnimation(Transformer.Default)
                .setDelayTime(3000)
                .isAutoPlay(true)
                .setIndicatorGravity(6)
                .setOnBannerListener(this)
                .start();
    }

    @Override
    public void showAds(BannerAdBean adBean) {
        // Horizontal banner ad
        if (ListUtils.isNotEmpty(adBean.getResultData().getHengfu())) {
            // Only the first entry of the horizontal ad list is used.
            hengfuTitle =
                    adBean.getResultData().getHengfu().get(0).getTitle();
            hengfuSrc =
                    adBean.getResultData().getHengfu().get(0).getNewSrc();
            // The image loads asynchronously into a CustomTarget; the container becomes visible
            // only when a bitmap arrives.
            Glide.with(activity).asBitmap().load(ImageUrlUtils.getImageUrl(
                    adBean.getResultData().getHengfu().get(0).getImageUrl())).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super
                        Bitmap> transition) {
                    rlBannerAd.setVisibility(View.VISIBLE);
                    ivBannerAd.setImageBitmap(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    rlBannerAd.setVisibility(View.GONE);
                }

                // The target does nothing when Glide clears it.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }

        // Floating ad
        if (ListUtils.isNotEmpty(adBean.getResultData().getPiaofu())) {
            // Only the first entry of the floating ad list is used.
            piaofuTitle =
                    adBean.getResultData().getPiaofu().get(0).getTitle();
            piaofuSrc =
                    adBean.getResultData().getPiaofu().get(0).getNewSrc();
            Glide.with(activity).asBitmap().load(ImageUrlUtils.getImageUrl(
                    adBean.getResultData().getPiaofu().get(0).getImageUrl())).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super
                        Bitmap> transition) {
                    // A loaded floating ad starts expanded, with its close button showing, and its
                    // shrink countdown begins at once.
                    llFloatingAdClose.setVisibility(View.VISIBLE);
                    ivFloatingAd.setImageBitmap(resource);
                    ivFloatingAdClose.setVisibility(View.VISIBLE);

                    adHandler.sendEmptyMessage(MSG_FLOATING_AD_TICK);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // On failure only the close button is hidden; the container keeps whatever
                    // visibility it had before.
                    ivFloatingAdClose.setVisibility(View.GONE);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            // The click listener is attached as soon as a floating ad entry exists, whether or not
            // its image later loads.
            ivFloatingAd.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    if (ivFloatingAdClose.getVisibility() == View
                            .GONE) { // shrunk ad: expand it first
                        // The shrink resets the count to 0, so expanding here restarts a full
                        // countdown and the ad shrinks again about two seconds later.
                        adHandler.sendEmptyMessage(MSG_FLOATING_AD_TICK);
                        AdAnimUtils.startAnim(ivFloatingAd, ivFloatingAdClose, 1);
                    } else {
                        StatisticsReporter.report(new StatisticsEvent(1,
                                "I1001_home_floating_ad_click",
                                "I1001_home_floating_ad_click",
                                AnalyticsParams.commonParams()));
                        AdJumpUtils.jump(activity,
                                piaofuTitle, piaofuSrc, "0");
                    }
                }
            });
        }
    }

    @Override
    public void onKaoDianPaperLoaded(ZYKaoDianPaperBean data) {
        // Only a "true" result with data and a non-empty paper id opens a paper, in mode 1, and
        // that id must parse as an int. Missing data or a missing id shows a fixed message, and
        // any other result shows the server's errMsg.
        if (data.getResult().equals("true")) {
            if (data.getData() != null) {
                if (!TextUtils.isEmpty(data.getData().getPaperId())) {
                    loadPaper(Integer.parseInt(data.getData().getPaperId()), 1);
                } else {
                    Toast.makeText(activity, "\u8bd5\u5377\u51fa\u9519\uff0c\u8bf7\u8054\u7cfb\u73ed\u4e3b\u4efb", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "\u8bd5\u5377\u51fa\u9519\uff0c\u8bf7\u8054\u7cfb\u73ed\u4e3b\u4efb", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, data.getErrMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int
            groupPosition, int childPosition, long id) {
        if (ListUtils.checkLogin(activity)) {
            // Each list maps to its subject code and passes the group's big chapter id and the
            // child's small chapter id. Example: group 2, child 0 of elvPM becomes
            // requestExamList("19", big id of pmItems[2], small id of its first small chapter).
            switch (parent.getId()) {
                case R.id.elvEngineeringEconomy:
                    requestExamList(Integer.toString(18), engineeringEconomyItems.get(groupPosition)
                            .getBigZhangJieId(), engineeringEconomyItems.get(groupPosition).getSmallZhangJieList()
                            .get(childPosition).getSmallZhangJieId());
                    break;

                case R.id.elvPM:
                    requestExamList(Integer.toString(19), pmItems.get(groupPosition)
                            .getBigZhangJieId(), pmItems.get(groupPosition).getSmallZhangJieList()
                            .get(childPosition).getSmallZhangJieId());
                    break;

                case R.id.elvRegulationsAndRelated:
                    requestExamList(Integer.toString(20), regulationsItems.get(groupPosition)
                            .getBigZhangJieId(), regulationsItems.get(groupPosition).getSmallZhangJieList()
                            .get(childPosition).getSmallZhangJieId());
                    break;

                case R.id.elvConstructionEngineering:
                    requestExamList(Integer.toString(21), constructionItems.get(groupPosition)
                            .getBigZhangJieId(), constructionItems.get(groupPosition).getSmallZhangJieList()
                            .get(childPosition).getSmallZhangJieId());
                    break;

                case R.id.elvElectromechanicalEngineering:
                    requestExamList(Integer.toString(22), electromechanicalItems.get
                            (groupPosition).getBigZhangJieId(), electromechanicalItems.get(groupPosition).getSmallZhangJieList()
                            .get(childPosition).getSmallZhangJieId());
                    break;

                case R.id.elvMunicipalEngineering:
                    requestExamList(Integer.toString(23), municipalItems.get
                            (groupPosition).getBigZhangJieId(), municipalItems.get(groupPosition).getSmallZhangJieList()
                            .get(childPosition).getSmallZhangJieId());
                    break;

                case R.id.elvHighwayEngineering:
                    requestExamList(Integer.toString(24), highwayItems.get
                            (groupPosition).getBigZhangJieId(), highwayItems.get(groupPosition).getSmallZhangJieList()
                            .get(childPosition).getSmallZhangJieId());
                    break;

                case R.id.elvCommunicationsAndPower:
                    requestExamList(Integer.toString(25),communicationsItems.get(groupPosition)
                            .getBigZhangJieId(), communicationsItems.get(groupPosition).getSmallZhangJieList()
                            .get(childPosition).getSmallZhangJieId());
                    break;
                case R.id.elvWaterResourcesAndPower:
                    requestExamList(Integer.toString(26),waterItems.get(groupPosition)
                            .getBigZhangJieId(), waterItems.get(groupPosition).getSmallZhangJieList()
                            .get(childPosition).getSmallZhangJieId());
                    break;

                default:
                    break;
            }
        }

        // Returning false lets ExpandableListView run its default child-click handling as well.
        return false;
    }

    @Override
    public void onChapterSelected(String subject, String chapterId, String chapterName) {
        // A chapter chosen through an adapter requests the whole chapter, with small chapter "0",
        // and its name becomes paperName for the answering screen.
        if (ListUtils.checkLogin(activity)) {
            paperName = chapterName;
            requestExamList(subject + "", chapterId, "0");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs only after the answering screen was opened. It refreshes the subject whose
        // paper was opened, without toggling its expansion (see onChapterListLoaded).
        if (returningFromExam) {
            loadChapters(chapterType);
        }
        try {
            // When all three digits still read "0", the countdown is requested again; any
            // exception during this check is ignored.
            if (tvFirstTime.getText().toString().equals("0") && tvTwoTime.getText().toString().equals
                    ("0") && tvThreeTime.getText().toString().equals("0")) {
                if (chapterListPresenter != null)
                    chapterListPresenter.loadCountdown(3);
            }
        } catch (Exception e) {

        }
        // A start already set by setUserVisibleHint is kept; only a missing start is filled in
        // here.
        if (resumeTimeMillis == 0) {
            resumeTimeMillis = System.currentTimeMillis();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (resumeTimeMillis != 0) {
            // Example: 65,400 ms since the start gives 65 seconds. The cast to int is applied
            // before the division.
            long time = System.currentTimeMillis() - resumeTimeMillis;
            int seconds = (int) time / 1000;
            StatisticsReporter.report(new StatisticsEvent(1,
                    seconds,
                    "I1001_tiku_page",
                    "I1001_tiku_page",
                    AnalyticsParams.commonParams()));
            // Resetting to 0 stops onDestroy from reporting the same period again.
            resumeTimeMillis = 0;
        }
    }

    private void requestExamList(String subject, String bigChapter, String smallChapter) {
        if (examListPresenter == null) {
            examListPresenter = new ExamListPresenter(this);
        }
        // The practised subject is the one reloaded on return from the answering screen.
        chapterType = Integer.parseInt(subject);
        examListPresenter.loadExamList(3, subject, bigChapter, smallChapter);
    }

    /**
     * Opens the answering screen for a paper.
     *
     * @param paperId paper id
     * @param mode    answering mode
     */
    private void startDatiActivity(int paperId, int mode, String paperName, int
            kaoshiMoshi) {
        // key_paper_type 1, key_lanmuid 3, key_is_cache_subject 0 and key_redo 0 are fixed; both
        // callers pass mode 2 and kaoshiMoshi 1.
        Intent intent = new Intent(activity, ZYDatiActivity.class);
        intent.putExtra("key_paper_id", paperId);
        intent.putExtra("key_paper_name", paperName);
        intent.putExtra("key_paper_type", 1);
        intent.putExtra("key_mode", mode);
        intent.putExtra("key_lanmuid", 3);
        intent.putExtra("key_is_cache_subject", 0);
        intent.putExtra("key_kaoshi_moshi", kaoshiMoshi);
        intent.putExtra("key_redo", 0);
        startActivity(intent);
        // The flag is set after the activity starts. onResume then reloads the subject in
        // chapterType, the one whose paper was requested.
        returningFromExam = true;
    }

    private void loadPaper(int paperId, int mode) {
        // A stored paper is parsed, cached and opened just as onResponse handles a fetched one.
        // Otherwise the paper presenter is created on first use and asked for the paper.
        if (PaperDataService.hasPaper(activity, paperId,
                "0")) { // use the locally stored paper when available
            ZYPaperQuestionListBean data = new ZYPaperQuestionListBean();
            data = PaperParser.parse(PaperDataService.readPaper(activity,
                    paperId, mode, 0));
            PaperCache.getInstance().setPaper(data);
            startDatiActivity(data.getPaperId(), 2, paperName, 1);
        } else {
            if (paperPresenter == null) {
                paperPresenter = new PaperPresenter(this, activity);
            }
            paperPresenter.loadPaper(paperId, mode, 0, 0, 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearData(MainEvent event) {
        // Every flag is set, so the next tap on any header reloads its chapters instead of
        // toggling.
        Arrays.fill(dataCleared, true);
        // collapseAll receives the list views and their icons in matching subject order.
        ExpandUtils.collapseAll(expandableListViews, iconViews);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in initView, so no MainEvent reaches a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        // A pending floating-ad tick is dropped, so it neither keeps the fragment nor animates
        // destroyed views.
        adHandler.removeCallbacksAndMessages(null);
        // Nothing is sent if onPause already reported and reset the timer. Otherwise the remaining
        // period is reported with 2 as the first argument, where onPause uses 1.
        if (resumeTimeMillis != 0) {
            long time = System.currentTimeMillis() - resumeTimeMillis;
            int seconds = (int) time / 1000;
            StatisticsReporter.report(new StatisticsEvent(2,
                    seconds,
                    "I1001_tiku_page",
                    "I1001_tiku_page",
                    AnalyticsParams.commonParams()));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Page start is logged only when the fragment is resumed, visible and its activity
        // created; every other call, including becoming hidden, logs page end.
        if (isResumed() && isVisibleToUser && activityCreated) {
            MobclickAgent.onPageStart(HomeOneJianFragment.class.getSimpleName());
        } else {
            MobclickAgent.onPageEnd(HomeOneJianFragment.class.getSimpleName());
        }
        if (isVisibleToUser) {
            StatisticsReporter.report(new StatisticsEvent(1,
                    "I1001_tiku_first_builder",
                    "I1001_tiku_first_builder",
                    AnalyticsParams.commonParams()));
            // Becoming visible restarts timing from now and discards any earlier start.
            resumeTimeMillis = System.currentTimeMillis();
        }
    }
}
