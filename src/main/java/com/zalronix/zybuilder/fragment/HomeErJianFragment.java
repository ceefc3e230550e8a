/*
 * Builds a home page with a banner carousel, a countdown split into three digit views, seven
 * expandable chapter sections keyed by column ids 27 to 32 and 90, a waist-line banner ad and a
 * floating ad. Presenters call back into it through showBanners, showAds, onResponse,
 * onChapterListLoaded and onKaoDianPaperLoaded. Picking a chapter runs smallZhanJie, then
 * onKaoDianPaperLoaded, then openPaper, which reads a stored paper or requests one before
 * startDatiActivity opens the answering page. columnId, isRefresh and isClearData tie that page's
 * return in onResume to a reload of the practised column. A MainEvent received over EventBus marks
 * every column stale.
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
import com.zalronix.zybuilder.statistics.AnalyticsParams;
import com.zalronix.zybuilder.statistics.StatisticsEvent;
import com.zalronix.zybuilder.statistics.StatisticsReporter;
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
 * Implements the header, child, chapter and banner listeners and the rank and ad views, so the
 * adapters, the banner and several presenters all report back to this one object.
 */
public class HomeErJianFragment extends BaseFragment implements ExpandableListView.OnChildClickListener,
        OnBannerListener, ExpandableChapterAdapter.ChapterClickListener, RankContract.RankView, AdContract.AdView {
    /**
     * Carousel filled by showBanners; a click position it reports indexes list.
     */
    @BindView(R.id.bannerErJian)
    Banner questionsBander;
    /**
     * The seven section lists and the seven arrow images below are paired by position, because
     * initAdapter adds them to expandableListViews and imageViews in the same order.
     */
    @BindView(R.id.elvConstructionManagement)
    NestedExpandaleListView elvConstructionManagement;
    @BindView(R.id.elvRegulationsAndRelated)
    NestedExpandaleListView elvRegulationsAndRelated;
    @BindView(R.id.elvConstructionEngineering)
    NestedExpandaleListView elvConstructionEngineering;
    @BindView(R.id.elvElectromechanicalEngineering)
    NestedExpandaleListView elvElectromechanicalEngineering;
    @BindView(R.id.elvMunicipalEngineering)
    NestedExpandaleListView elvMunicipalEngineering;
    @BindView(R.id.elvHighwayEngineering)
    NestedExpandaleListView elvHighwayEngineering;
    @BindView(R.id.elvWaterResourcesAndPower)
    NestedExpandaleListView elvWaterResourcesAndPower;
    @BindView(R.id.ivConstructionManagement)
    ImageView ivConstructionManagement;
    @BindView(R.id.ivRegulationsAndRelated)
    ImageView ivRegulationsAndRelated;
    @BindView(R.id.ivConstructionEngineering)
    ImageView ivConstructionEngineering;
    @BindView(R.id.ivElectromechanicalEngineering)
    ImageView ivElectromechanicalEngineering;
    @BindView(R.id.ivMunicipalEngineering)
    ImageView ivMunicipalEngineering;
    @BindView(R.id.ivHighwayEngineering)
    ImageView ivHighwayEngineering;
    @BindView(R.id.ivWaterResourcesAndPower)
    ImageView ivWaterResourcesAndPower;

    /**
     * Spacer at the bottom of the page whose height setBottomHeight sets.
     */
    @BindView(R.id.v_bottom_home)
    View vBottom;
    /**
     * The countdown's hundreds digit; tvTwoTime holds the tens and tvThreeTime the units, as
     * written by onResponse.
     */
    @BindView(R.id.tvFirstTime)
    TextView tvFirstTime;
    @BindView(R.id.tvTwoTime)
    TextView tvTwoTime;
    @BindView(R.id.tvThreeTime)
    TextView tvThreeTime;
    /**
     * Scroll view whose drag and release events pause and restart the floating ad's tick chain.
     */
    @BindView(R.id.slide)
    NestedScrollView slide;
    /**
     * Container for the waist-line ad; showAds shows it once the image is ready and hides it if
     * loading fails.
     */
    @BindView(R.id.rlBannerAd)
    RelativeLayout rlBannerAd;
    @BindView(R.id.ivBannerAd)
    ImageView ivBannerAd;
    @BindView(R.id.ivBannerClose)
    ImageView ivBannerClose;
    /**
     * Container for the floating ad. Its visibility gates both the drag handling and the tick
     * restarts.
     */
    @BindView(R.id.llFloatingAdClose)
    LinearLayout llFloatingAdClose;
    @BindView(R.id.ivFloatingAd)
    ImageView ivFloatingAd;
    @BindView(R.id.ivFloatingAdClose)
    ImageView ivFloatingAdClose;

    /**
     * One Intent is reused by the four shortcut buttons; setClass retargets it on each click and
     * every branch sets the same columnID extra.
     */
    private Intent jumpIntent;
    /**
     * Entry most recently clicked in the carousel.
     */
    private ZYInformationCarousel.DataBean bannerBean;
    /**
     * Image addresses handed to the banner. They are kept at the same indexes as list, so position
     * i in one matches position i in the other.
     */
    private List<String> bannerList;
    /**
     * Carousel entries that passed the image check in showBanners, so a click position indexes
     * this list.
     */
    private List<ZYInformationCarousel.DataBean> list;
    private ChapterListPresenter listPresenter;
    private ExamListPresenter questionPresenter;
    private PaperPresenter paperPresenter;
    /**
     * Column last loaded in onChapterListLoaded or last practised in smallZhanJie. onResume uses
     * it as the isClearData index and as the column to reload.
     */
    private int columnId;
    /**
     * Chapter data per column: urbanAndRuralDevelopmentList is 27, maketAndPriceList 28,
     * survivalAndManagerList 29, safetyAndEmergencyResponseList 30, constructionEngineeringList
     * 31, economyAndLawList 32 and managerList 90. Each list object is handed to its adapter once
     * and is later refilled in place. onChildClick reads group and child ids from the same list.
     */
    private List<ZYZhangJieExamListBean.DataBean> urbanAndRuralDevelopmentList = new ArrayList<>();
    private List<ZYZhangJieExamListBean.DataBean> maketAndPriceList = new ArrayList<>();
    private List<ZYZhangJieExamListBean.DataBean> survivalAndManagerList = new ArrayList<>();
    private List<ZYZhangJieExamListBean.DataBean> safetyAndEmergencyResponseList = new ArrayList<>();
    private List<ZYZhangJieExamListBean.DataBean> constructionEngineeringList = new ArrayList<>();
    private List<ZYZhangJieExamListBean.DataBean> economyAndLawList = new ArrayList<>();
    private List<ZYZhangJieExamListBean.DataBean> managerList = new ArrayList<>();
    /**
     * Adapters by column: survivalAndManagerAdapter 27, maketAndPriceAdapter 28,
     * safetyAndEmergencyResponseAdapter 29, constructrionEngineringAdapter 30,
     * constructionElectromechanicalAdapter 31, constructionMunicipalAdapter 32 and
     * constructionHighwayAdapter 90.
     */
    private ExpandableChapterAdapter survivalAndManagerAdapter;
    private ExpandableChapterAdapter maketAndPriceAdapter;
    private ExpandableChapterAdapter safetyAndEmergencyResponseAdapter;
    private ExpandableChapterAdapter constructrionEngineringAdapter;
    private ExpandableChapterAdapter constructionElectromechanicalAdapter;
    private ExpandableChapterAdapter constructionMunicipalAdapter;
    private ExpandableChapterAdapter constructionHighwayAdapter;
    /**
     * Set true by startDatiActivity. While it is true, onChapterListLoaded refills a section
     * without toggling it open or shut, and that method always resets it to false at its end. If
     * the reload never calls back, the flag stays true and the next onResume reloads again.
     */
    private boolean isRefresh;
    /**
     * Name sent to the answering page. Only onChapterSelected sets it.
     */
    private String paperName;
    // One stale flag per column, indexed by column id (27 to 32 and 90).
    private boolean[] isClearData = new boolean[91];
    /**
     * Title and link of the first waist-line ad. They stay empty until showAds finds one, and the
     * rlBannerAd click passes them on.
     */
    private String hengfuTitle = "";
    private String hengfuUrl = "";
    /**
     * Title and link of the first floating ad, used by the ivFloatingAd click.
     */
    private String piaofuTitle = "";
    private String piaofuUrl = "";
    private List<NestedExpandaleListView> expandableListViews;
    private List<ImageView> imageViews;
    private AdPresenter adPresenter;
    /**
     * Link of the most recently clicked carousel entry.
     */
    private String targetUrl;

    /**
     * Start of the current stay interval in milliseconds. Zero means no interval is running;
     * onPause and onDestroy report the interval and reset it to zero.
     */
    private long startTime;
    /**
     * Counts floating-ad ticks since the chain last started or was reset.
     */
    private int countDis = 0;
    /**
     * True after a drag has started the kind-1 animation, so further ACTION_MOVE events in the
     * same gesture do not start it again.
     */
    private boolean isAnim = false;
    private static final int MSG_FLOATING_AD_TICK = 3;
    boolean flag = false;
    @SuppressLint("HandlerLeak")
    private Handler adHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case MSG_FLOATING_AD_TICK:
                    countDis++;

                    // after three one-second ticks the floating ad is animated back
                    if(countDis >= 3){
                        countDis = 0;
                        isAnim = false;
                        // Two chains can overlap when a tick is sent while a delayed one is still
                        // queued, and together they count faster. Removing every queued tick at
                        // the third count ends both chains.
                        adHandler.removeMessages(MSG_FLOATING_AD_TICK);

                        AdAnimUtils.startAnim(ivFloatingAd, ivFloatingAdClose, 2);

                    }else {
                        // obtainMessage takes a Message from the handler's pool instead of
                        // allocating a new one.
                        Message message = adHandler.obtainMessage(MSG_FLOATING_AD_TICK);
                        adHandler.sendMessageDelayed(message, 1000);
                    }
                    break;
            }
        }
    };

    /**
     * Sets the spacer height in pixels. A call made before the views are bound does nothing.
     */
    public void setBottomHeight(int height) {
        if (vBottom == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = vBottom.getLayoutParams();
        layoutParams.height = height;
        vBottom.setLayoutParams(layoutParams);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_er_jian;
    }

    @Override
    public void showBanners(List<ZYInformationCarousel.DataBean> dataBeans) {
        if (dataBeans != null && dataBeans.size() > 0) {
            if (questionsBander != null) {
                if (list != null&& list.size() != 0) {
                    list.clear();
                }
                list = new ArrayList<>();

                if (bannerList != null&& bannerList.size() != 0) {
                    bannerList.clear();
                }

                // Entries that are null or have no image are left out of bannerList and list, so a
                // click position indexes the entry shown.
                for (int i = 0; i < dataBeans.size(); i++) {
                    ZYInformationCarousel.DataBean dataBean = dataBeans.get(i);
                    if (dataBean != null) {
                        String imageUrl = dataBean.getNewImage();
                        if (!TextUtils.isEmpty(imageUrl)) {
                            bannerList.add(imageUrl);
                            list.add(dataBean);
                        }
                    }
                }
                // Pages change every 3000 ms with autoplay on. Clicks come back to OnBannerClick
                // with an index into list.
                questionsBander.setBannerStyle(1)
//                        图片加载器，里面是自己封装的类
                        .setImageLoader(new BannerImageLoader(1))
                        .setImages(bannerList)
                        // banner滑动的样式
                        .setBannerAnimation(Transformer.Default)
                        // 轮播时间
                        .setDelayTime(3000)
                        .isAutoPlay(true)
//                        指示点，的位置
                        .setIndicatorGravity(6)
                        .setOnBannerListener(this)
                        .start();

            }
        }
    }

    @Override
    public void initView() {
        // Registration lets clearData receive MainEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Both collections must exist before initAdapter fills them.
        expandableListViews = new ArrayList<>();
        imageViews = new ArrayList<>();

        jumpIntent = new Intent();
        bannerList = new ArrayList<>();


        // The ad presenter requests the carousel, which arrives in showBanners. loadBannerAd
        // requests the ads that arrive in showAds, with the same 4 that every presenter call and
        // intent extra here passes.
        adPresenter = new AdPresenter(this, "127");
        adPresenter.requestData();
        adPresenter.loadBannerAd(4);

        // listPresenter has to exist before any header click or onResume reload uses it.
        listPresenter = new ChapterListPresenter(this);
        // 设置适配器数据
        initAdapter();
        // The countdown comes back through onResponse as a DownTimeBean.
        listPresenter.loadCountdown(4);

        // setSlideTouchListener expects slide and the floating ad views to be bound already.
        setClickListeners();
        setSlideTouchListener();
    }

    private void setClickListeners() {
        // NoDoubleClickListener passes clicks through onSingleClick. This one reports the click,
        // then jumps with the waist-line title and link that showAds stored.
        rlBannerAd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                StatisticsEvent event = new StatisticsEvent(2,
                        "I1001_home_waist_line_click", "I1001_home_waist_line_click", AnalyticsParams.commonParams());
                StatisticsReporter.report(event);
                AdJumpUtils.jump(activity, hengfuTitle, hengfuUrl, "");

            }
        });
        // Hides the whole floating ad. Later drags no longer pause or animate it, because the
        // touch listener checks this container's visibility first.
        ivFloatingAdClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llFloatingAdClose.setVisibility(View.GONE);
            }
        });
        // The waist-line ad stays hidden unless a later showAds call loads an image again.
        ivBannerClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlBannerAd.setVisibility(View.GONE);
            }
        });
    }

    /**
     * While a drag moves and the floating ad is visible, the tick chain stops. If the close button
     * is hidden, the kind-1 animation runs once for the gesture. Releasing restarts the chain, so
     * the kind-2 animation follows about two seconds after release. Returning false leaves
     * scrolling to the scroll view.
     */
    private void setSlideTouchListener() {
        slide.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        if (!isAnim && llFloatingAdClose.getVisibility() == View.VISIBLE) {
                            countDis = 0;
                            adHandler.removeMessages(MSG_FLOATING_AD_TICK);
                            if (ivFloatingAdClose.getVisibility() == View.GONE) {
                                AdAnimUtils.startAnim(ivFloatingAd, ivFloatingAdClose, 1);
                                isAnim = true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (llFloatingAdClose.getVisibility() == View.VISIBLE) {
                            adHandler.sendEmptyMessage(MSG_FLOATING_AD_TICK);
                            isAnim = false;
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Needs bound views and a non-null activity. Each section gets its adapter, with this fragment
     * as the adapter's chapter listener and as the child click listener.
     */
    private void initAdapter() {//设置适配器，准备数据
        expandableListViews.add(elvConstructionManagement);
        expandableListViews.add(elvRegulationsAndRelated);
        expandableListViews.add(elvConstructionEngineering);
        expandableListViews.add(elvElectromechanicalEngineering);
        expandableListViews.add(elvMunicipalEngineering);
        expandableListViews.add(elvHighwayEngineering);
        expandableListViews.add(elvWaterResourcesAndPower);
        imageViews.add(ivConstructionManagement);
        imageViews.add(ivRegulationsAndRelated);
        imageViews.add(ivConstructionEngineering);
        imageViews.add(ivElectromechanicalEngineering );
        imageViews.add(ivMunicipalEngineering);
        imageViews.add(ivHighwayEngineering );
        imageViews.add(ivWaterResourcesAndPower);
        // 设置适配器的数据
        survivalAndManagerAdapter = new ExpandableChapterAdapter(urbanAndRuralDevelopmentList, activity);
        survivalAndManagerAdapter.setChapterClickListener(this);
        elvConstructionManagement.setAdapter(survivalAndManagerAdapter);
        // 设置适配器的数据
        maketAndPriceAdapter = new ExpandableChapterAdapter(maketAndPriceList, activity);
        maketAndPriceAdapter.setChapterClickListener(this);
        elvRegulationsAndRelated.setAdapter(maketAndPriceAdapter);
        // 设置适配器的数据
        safetyAndEmergencyResponseAdapter = new ExpandableChapterAdapter(survivalAndManagerList, activity);
        safetyAndEmergencyResponseAdapter.setChapterClickListener(this);
        elvConstructionEngineering.setAdapter(safetyAndEmergencyResponseAdapter);
        // 设置适配器的数据
        constructrionEngineringAdapter = new ExpandableChapterAdapter(safetyAndEmergencyResponseList, activity);
        constructrionEngineringAdapter.setChapterClickListener(this);
        elvElectromechanicalEngineering.setAdapter(constructrionEngineringAdapter);
        // 设置适配器的数据
        constructionElectromechanicalAdapter = new ExpandableChapterAdapter(constructionEngineeringList, activity);
        constructionElectromechanicalAdapter.setChapterClickListener(this);
        elvMunicipalEngineering.setAdapter(constructionElectromechanicalAdapter);
        // 设置适配器的数据
        constructionMunicipalAdapter = new ExpandableChapterAdapter(economyAndLawList, activity);
        constructionMunicipalAdapter.setChapterClickListener(this);
        elvHighwayEngineering.setAdapter(constructionMunicipalAdapter);
        // 设置适配器的数据
        constructionHighwayAdapter = new ExpandableChapterAdapter(managerList, activity);
        constructionHighwayAdapter.setChapterClickListener(this);
        elvWaterResourcesAndPower.setAdapter(constructionHighwayAdapter);

        // All seven lists share one child handler, onChildClick, which tells them apart by view
        // id.
        elvConstructionManagement.setOnChildClickListener(this);
        elvRegulationsAndRelated.setOnChildClickListener(this);
        elvConstructionEngineering.setOnChildClickListener(this);
        elvElectromechanicalEngineering.setOnChildClickListener(this);
        elvMunicipalEngineering.setOnChildClickListener(this);
        elvHighwayEngineering.setOnChildClickListener(this);
        elvWaterResourcesAndPower.setOnChildClickListener(this);
    }

    @OnClick({R.id.tvHomeHistoryTitle, R.id.tvHomeMode, R.id.tvHomeZhiNeng, R.id.tvHomeMyError,
            R.id.rlConstructionManagement, R.id.rlRegulationsAndRelated, R.id.rlConstructionEngineering,
            R.id.rlElectromechanicalEngineering, R.id.rlMunicipalEngineering, R.id.rlHighwayEngineering,
            R.id.rlWaterResourcesAndPower})
    public void onClick(View view) {
        switch (view.getId()) {
            // Past papers, mock tests and smart papers each report a statistics event before
            // starting. The wrong-answers shortcut records only the Umeng event.
            case R.id.tvHomeHistoryTitle:
                if (!ListUtils.checkLogin(activity)) {
                    return;
                }
                StatisticsEvent homeHistoryPaperE = new StatisticsEvent(2,
                        "I1001_tiku_past_years_paper", "I1001_tiku_past_years_paper", AnalyticsParams.commonParams());
                StatisticsReporter.report(homeHistoryPaperE);

                jumpIntent.setClass(activity, ZYYearTopicActivity.class);
                jumpIntent.putExtra("columnID", 4);
                startActivity(jumpIntent);
                MobclickAgent.onEvent(activity, "real_problems");
                break;
            case R.id.tvHomeMode:
                if (!ListUtils.checkLogin(activity)) {
                    return;
                }
                StatisticsEvent homeModeE = new StatisticsEvent(2,
                        "I1001_tiku_mock", "I1001_tiku_mock", AnalyticsParams.commonParams());
                StatisticsReporter.report(homeModeE);
                jumpIntent.setClass(activity, ZYDryCompetitionActivity.class);
                jumpIntent.putExtra("columnID", 4);
                startActivity(jumpIntent);
                MobclickAgent.onEvent(activity, "model_test_contest");
                break;
            case R.id.tvHomeZhiNeng:
                if (!ListUtils.checkLogin(activity)) {
                    return;
                }
                StatisticsEvent homeZhinengE = new StatisticsEvent(2,
                        "I1001_tiku_mind_test_paper", "I1001_tiku_mind_test_paper", AnalyticsParams.commonParams());
                StatisticsReporter.report(homeZhinengE);
                jumpIntent.setClass(activity, ZYIntelligentActivity.class);
                jumpIntent.putExtra("columnID", 4);
                startActivity(jumpIntent);
                MobclickAgent.onEvent(activity, "intelligent_test_paper");
                break;
            case R.id.tvHomeMyError:
                if (!ListUtils.checkLogin(activity)) {
                    return;
                }
                jumpIntent.setClass(activity, ZYErrorSubjectActivity.class);
                jumpIntent.putExtra("columnID", 4);
                startActivity(jumpIntent);
                MobclickAgent.onEvent(activity, "wrong_problem");
                break;
            case R.id.rlConstructionManagement:
                // isClearData is set for all seven headers by a MainEvent. Each header clicked
                // afterwards reloads once and clears its own flag, then goes back to toggling. An
                // empty adapter also triggers a load, and the section is then opened in
                // onChapterListLoaded.
                if (survivalAndManagerAdapter.getGroupCount() == 0 || isClearData[27]) {
                    isClearData[27] = false;
                    listPresenter.loadChapterList(4, 27);
                } else {
                    ExpandUtils.toggle(elvConstructionManagement, ivConstructionManagement);
                }
                break;
            case R.id.rlRegulationsAndRelated:
                if (maketAndPriceAdapter.getGroupCount() == 0 || isClearData[28]) {
                    isClearData[28] = false;
                    listPresenter.loadChapterList(4, 28);
                } else {
                    ExpandUtils.toggle(elvRegulationsAndRelated, ivRegulationsAndRelated);
                }
                break;
            case R.id.rlConstructionEngineering:
                if (safetyAndEmergencyResponseAdapter.getGroupCount() == 0 || isClearData[29]) {
                    isClearData[29] = false;
                    listPresenter.loadChapterList(4, 29);
                } else {
                    ExpandUtils.toggle(elvConstructionEngineering, ivConstructionEngineering);
                }
                break;
            case R.id.rlElectromechanicalEngineering:
                if (constructrionEngineringAdapter.getGroupCount() == 0 || isClearData[30]) {
                    isClearData[30] = false;
                    listPresenter.loadChapterList(4, 30);
                } else {
                    ExpandUtils.toggle(elvElectromechanicalEngineering, ivElectromechanicalEngineering);
                }
                break;
            case R.id.rlMunicipalEngineering:
                if (constructionElectromechanicalAdapter.getGroupCount() == 0 || isClearData[31]) {
                    isClearData[31] = false;
                    listPresenter.loadChapterList(4, 31);
                } else {
                    ExpandUtils.toggle(elvMunicipalEngineering, ivMunicipalEngineering);
                }
                break;
            case R.id.rlHighwayEngineering:
                if (constructionMunicipalAdapter.getGroupCount() == 0 || isClearData[32]) {
                    isClearData[32] = false;
                    listPresenter.loadChapterList(4, 32);
                } else {
                    ExpandUtils.toggle(elvHighwayEngineering, ivHighwayEngineering);
                }
                break;
            case R.id.rlWaterResourcesAndPower:
                // Column 90 is the last valid index of the 91-entry isClearData array.
                if (constructionHighwayAdapter.getGroupCount() == 0 || isClearData[90]) {
                    isClearData[90] = false;
                    listPresenter.loadChapterList(4, 90);
                } else {
                    ExpandUtils.toggle(elvWaterResourcesAndPower, ivWaterResourcesAndPower);
                }
                break;
        }
    }

    @Override
    public void OnBannerClick(int position) {
        if (list != null && position < list.size()){
            StatisticsEvent event = new StatisticsEvent(2,
                    "I1001_home_banner_click", "I1001_home_banner_click", AnalyticsParams.commonParams());
            StatisticsReporter.report(event);
        bannerBean = list.get(position);
        targetUrl = bannerBean.getNewSrc();
        if (TextUtils.equals(bannerBean.getAdType(), "2")) {
            adPresenter.addClickCount(list.get(position).getTableId());
        } else if (!TextUtils.isEmpty(targetUrl)) {
            adPresenter.addClickCount(list.get(position).getTableId());
        }

        if (TextUtils.equals(bannerBean.getAdType(), "0")) {
            String title = bannerBean.getNewTitle();
            targetUrl = bannerBean.getNewSrc();
            String huodongId = bannerBean.getHuoDongTypeId();
            if (!TextUtils.isEmpty(targetUrl)) {
                AdJumpUtils.jump(activity, title, targetUrl, huodongId);
            }
        } else if (TextUtils.equals(bannerBean.getAdType(), "2")) {
            Intent intent = new Intent(activity, ZYCourseDetailsActivity.class);
            intent.putExtra("packageId", Integer.valueOf(bannerBean.getTargetId()));
            intent.putExtra("TableId", bannerBean.getTableId());
            startActivity(intent);
        } else {
            String title = bannerBean.getNewTitle();
            String targetUrl = bannerBean.getNewSrc();
            String huodongId = bannerBean.getHuoDongTypeId();
            if (!TextUtils.isEmpty(targetUrl)) {
                AdJumpUtils.jump(activity, title, targetUrl, huodongId);
            }
        }
        }
    }

    @Override
    public void onResponse(Object data) {
        if (data instanceof ZYPaperQuestionListBean) {
            ZYPaperQuestionListBean paper = (ZYPaperQuestionListBean) data;
            PaperCache.getInstance().setPaper(paper);
            submitQuestions(paper, 1, "0");
            startDatiActivity(paper.getPaperId(), 2, paperName, 1);
        } else {
            DownTimeBean downTimeBean = (DownTimeBean) data;
            int days = (int) downTimeBean.getData();
            try {
                // The days value is split into digit views. 7 sets only the units to 7. 42 sets
                // units 2 and tens 4. 365 sets units 5, tens 6 and hundreds 3. 1234 shows 12 in
                // the hundreds view. Under 100, views that are not written keep their old text.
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
    public void onChapterListLoaded(Object data, Object response) {
        ZYZhangJieExamListBean bean = (ZYZhangJieExamListBean) response;
        int columnId = (int) data;
        ZYZhangJieExamListBean.DataBean dataBean = null;
        this.columnId = columnId;
        for (int i = 0; i < bean.getData().size(); i++) {
            dataBean = bean.getData().get(i);
            dataBean.setmSubjectId(this.columnId + "");
        }
        switch (columnId) {
            // 施工管理
            case 27:
                // A load started by a header click opens or shuts the section here. A reload after
                // returning from the answering page keeps the section's current state.
                if (!isRefresh) {
                    ExpandUtils.toggle(elvConstructionManagement, ivConstructionManagement);
                }
                urbanAndRuralDevelopmentList.clear();
                urbanAndRuralDevelopmentList.addAll(bean.getData());
                survivalAndManagerAdapter.notifyDataSetChanged();
                break;
            // 法规及相关知识
            case 28:
                if (!isRefresh) {
                    ExpandUtils.toggle(elvRegulationsAndRelated, ivRegulationsAndRelated);
                }
                maketAndPriceList.clear();
                maketAndPriceList.addAll(bean.getData());
                maketAndPriceAdapter.notifyDataSetChanged();
                break;
            // 建筑工程项目
            case 29:
                if (!isRefresh) {
                    ExpandUtils.toggle(elvConstructionEngineering, ivConstructionEngineering);
                }
                survivalAndManagerList.clear();
                survivalAndManagerList.addAll(bean.getData());
                safetyAndEmergencyResponseAdapter.notifyDataSetChanged();
                break;
            // 机电工程
            case 30:
                if (!isRefresh) {
                    ExpandUtils.toggle(elvElectromechanicalEngineering, ivElectromechanicalEngineering);
                }
                safetyAndEmergencyResponseList.clear();
                safetyAndEmergencyResponseList.addAll(bean.getData());
                constructrionEngineringAdapter.notifyDataSetChanged();
                break;
            case 31:
                if (!isRefresh) {
                    ExpandUtils.toggle(elvMunicipalEngineering, ivMunicipalEngineering);
                }
                constructionEngineeringList.clear();
                constructionEngineeringList.addAll(bean.getData());
                constructionElectromechanicalAdapter.notifyDataSetChanged();
                break;
            case 32:
                if (!isRefresh) {
                    ExpandUtils.toggle(elvHighwayEngineering, ivHighwayEngineering);
                }
                economyAndLawList.clear();
                economyAndLawList.addAll(bean.getData());
                constructionMunicipalAdapter.notifyDataSetChanged();
                break;
            case 90:
                if (!isRefresh) {
                    ExpandUtils.toggle(elvWaterResourcesAndPower, ivWaterResourcesAndPower);
                }
                managerList.clear();
                managerList.addAll(bean.getData());
                constructionHighwayAdapter.notifyDataSetChanged();
                break;
        }
        isRefresh = false;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        if (!ListUtils.checkLogin(activity)) {
            return false;
        }
        switch (parent.getId()) {
            // 施工管理
            case R.id.elvConstructionManagement:
                smallZhanJie(Integer.toString(27), urbanAndRuralDevelopmentList.get(groupPosition).getBigZhangJieId(),
                        urbanAndRuralDevelopmentList.get(groupPosition).getSmallZhangJieList().get(childPosition).getSmallZhangJieId());
                break;
            // 法规及相关知识
            case R.id.elvRegulationsAndRelated:
                smallZhanJie(Integer.toString(28), maketAndPriceList.get(groupPosition).getBigZhangJieId(),
                        maketAndPriceList.get(groupPosition).getSmallZhangJieList().get(childPosition).getSmallZhangJieId());
                break;
            // 建筑工程项目
            case R.id.elvConstructionEngineering:
                smallZhanJie(Integer.toString(29), survivalAndManagerList.get(groupPosition).getBigZhangJieId(),
                        survivalAndManagerList.get(groupPosition).getSmallZhangJieList().get(childPosition).getSmallZhangJieId());
                break;
            // 机电工程
            case R.id.elvElectromechanicalEngineering:
                smallZhanJie(Integer.toString(30), safetyAndEmergencyResponseList.get(groupPosition).getBigZhangJieId(),
                        safetyAndEmergencyResponseList.get(groupPosition).getSmallZhangJieList().get(childPosition).getSmallZhangJieId());
                break;
            // 市政公用工程
            case R.id.elvMunicipalEngineering:
                smallZhanJie(Integer.toString(31), constructionEngineeringList.get(groupPosition).getBigZhangJieId(),
                        constructionEngineeringList.get(groupPosition).getSmallZhangJieList().get(childPosition).getSmallZhangJieId());
                break;
            // 公路工程
            case R.id.elvHighwayEngineering:
                smallZhanJie(Integer.toString(32), economyAndLawList.get(groupPosition).getBigZhangJieId(),
                        economyAndLawList.get(groupPosition).getSmallZhangJieList().get(childPosition).getSmallZhangJieId());
                break;
            // 水利水电工程
            case R.id.elvWaterResourcesAndPower:
                smallZhanJie(Integer.toString(90), managerList.get(groupPosition).getBigZhangJieId(),
                        managerList.get(groupPosition).getSmallZhangJieList().get(childPosition).getSmallZhangJieId());
                break;
        }
        return false;
    }

    @Override
    public void onChapterSelected(String groupId, String childId, String className) {
        if (!ListUtils.checkLogin(activity)) {
            return;
        }
        paperName = className;
        smallZhanJie("" + groupId, childId, "0");
    }

    /**
     * The exam presenter is made once on first use. Its answer arrives in onKaoDianPaperLoaded.
     */
    private void smallZhanJie(String bigCategoryId, String groupId, String childId) {
        if (questionPresenter == null) {
            questionPresenter = new ExamListPresenter(this);
        }
        // The practised column is the one reloaded on return from the answering page.
        columnId = Integer.parseInt(bigCategoryId);
        questionPresenter.loadExamList(4, bigCategoryId, groupId, childId);
    }

    @Override
    public void onKaoDianPaperLoaded(ZYKaoDianPaperBean bean) {
        if (bean.getResult().equals("true")) {
            if (bean.getData() != null) {
                if (!TextUtils.isEmpty(bean.getData().getPaperId())) {
                    openPaper(Integer.parseInt(bean.getData().getPaperId()), 1);
                } else {
                    Toast.makeText(activity, "试卷出错，请联系班主任", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "试卷出错，请联系班主任", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(activity, bean.getErrMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Table id "0" is used for the stored-paper check and for reading. A stored paper is parsed,
     * cached and opened at once. Otherwise PaperPresenter loads it, and onResponse opens it. Both
     * routes open the answering page in mode 2 with test time 1; mode only picks which copy is
     * read or loaded.
     */
    private void openPaper(int paperId, int mode) {
        String tableId = "0";
        if (PaperDataService.hasPaper(activity, paperId, tableId)) {
            ZYPaperQuestionListBean bean = new ZYPaperQuestionListBean();// 试卷
            bean = PaperParser.parse(PaperDataService.readPaper(activity, paperId, mode, 0));

            PaperCache.getInstance().setPaper(bean);
            startDatiActivity(bean.getPaperId(), 2, paperName, 1);
        } else {
            if (paperPresenter == null) {
                paperPresenter = new PaperPresenter(this, activity);
            }
            paperPresenter.loadPaper(paperId, mode, 0, 0, 0);
        }
    }

    /**
     * 跳转到答题页
     *
     * @param id       试卷ID
     * @param mode     模式
     * @param paperNmae 名称
     */
    private void startDatiActivity(int id, int mode, String paperNmae, int testTime) {
        // The column extra is the fixed 4, and the redo and cache-subject extras are always 0.
        Intent intent = new Intent(activity, ZYDatiActivity.class);
        intent.putExtra("key_paper_id", id);
        intent.putExtra("key_paper_name", paperNmae);
        intent.putExtra("key_paper_type", 1);
        intent.putExtra("key_mode", mode);
        intent.putExtra("key_lanmuid", 4);
        intent.putExtra("key_is_cache_subject", 0);
        intent.putExtra("key_kaoshi_moshi", testTime);
        intent.putExtra("key_redo", 0);
        startActivity(intent);
        // Set after starting the page, so the next onResume reloads columnId.
        isRefresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // isRefresh was set when leaving for the answering page, so coming back reloads the column
        // whose paper was opened. Its isClearData flag is cleared because this reload already
        // brings fresh data.
        if (isRefresh) {
            isClearData[columnId] = false;
            listPresenter.loadChapterList(4, columnId);
        }
        try {
            // If all three digits still read "0", loadCountdown(4) runs again. The try block
            // swallows any failure so that onResume finishes.
            if (tvFirstTime.getText().toString().equals("0") && tvTwoTime.getText().toString().equals("0") && tvThreeTime.getText().toString().equals("0")) {
                if (listPresenter != null) {
                    listPresenter.loadCountdown(4);
                }
            }
        } catch (Exception e) {
        }

        // Kept when setUserVisibleHint already set it. onPause resets it to zero, so each resume
        // starts a new interval.
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearData(MainEvent bean) {
        Arrays.fill(isClearData, true);
        ExpandUtils.collapseAll(expandableListViews, imageViews);
    }

    @Override
    public
    void onEmptyResponse(EmptyBean data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // A pending floating-ad tick is dropped, so it neither keeps the fragment nor animates
        // destroyed views.
        adHandler.removeCallbacksAndMessages(null);
        // Stay time is reported in whole seconds. Example: startTime 10000 and now 25500 give
        // 15500 ms, which is 15 seconds. onPause normally reports first and zeroes startTime, so
        // this reports only an interval started after that.
        long stayTime = System.currentTimeMillis() - startTime;
        if (startTime != 0) {
            int seconds = (int) stayTime / 1000;
            StatisticsEvent event = new StatisticsEvent(2,
                    seconds, "I1001_tiku_page", "I1001_tiku_page", AnalyticsParams.commonParams());
            StatisticsReporter.report(event);
            startTime = 0;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        long stayTime = System.currentTimeMillis() - startTime;
        if (startTime != 0) {
            int seconds = (int) stayTime / 1000;
            StatisticsEvent event = new StatisticsEvent(2,
                    seconds, "I1001_tiku_page", "I1001_tiku_page", AnalyticsParams.commonParams());
            StatisticsReporter.report(event);
            startTime = 0;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed() && isVisibleToUser && activityCreated) {  //只在view创建完成后执行友盟的onPageStart
            MobclickAgent.onPageStart(HomeErJianFragment.class.getSimpleName());
        } else {
            MobclickAgent.onPageEnd(HomeErJianFragment.class.getSimpleName());
        }
        if (isVisibleToUser && isVisibleToUser) {
            StatisticsEvent event = new StatisticsEvent(2,
                    "I1001_tiku_second_builder", "I1001_tiku_second_builder", AnalyticsParams.commonParams());
            StatisticsReporter.report(event);
            startTime = System.currentTimeMillis();
        }
    }

    @Override
    public void showAds(BannerAdBean bannerAdBean) {
        if (ListUtils.isNotEmpty(bannerAdBean.getResultData().getHengfu())) {
            hengfuTitle = bannerAdBean.getResultData().getHengfu().get(0).getTitle();
            hengfuUrl = bannerAdBean.getResultData().getHengfu().get(0).getNewSrc();
            Glide.with(activity).asBitmap()
                    .load(ImageUrlUtils.getImageUrl(bannerAdBean.getResultData().getHengfu().get(0).getImageUrl()))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            rlBannerAd.setVisibility(View.VISIBLE);
                            ivBannerAd.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            rlBannerAd.setVisibility(View.GONE);
                        }
                    });
        }

        // A ready floating-ad image shows the ad and its close button and starts the tick chain,
        // so the kind-2 animation runs about two seconds later. A failed load hides only the close
        // button.
        if (ListUtils.isNotEmpty(bannerAdBean.getResultData().getPiaofu())) {
            piaofuTitle = bannerAdBean.getResultData().getPiaofu().get(0).getTitle();
            piaofuUrl = bannerAdBean.getResultData().getPiaofu().get(0).getNewSrc();
            Glide.with(activity).asBitmap()
                    .load(ImageUrlUtils.getImageUrl(bannerAdBean.getResultData().getPiaofu().get(0).getImageUrl()))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            llFloatingAdClose.setVisibility(View.VISIBLE);
                            ivFloatingAd.setImageBitmap(resource);
                            ivFloatingAdClose.setVisibility(View.VISIBLE);
                            adHandler.sendEmptyMessage(MSG_FLOATING_AD_TICK);

                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            ivFloatingAdClose.setVisibility(View.GONE);
                        }
                    });

            // Set whether or not the image loads. A tap while the close button is hidden restarts
            // the ticks and runs the kind-1 animation without a jump. Otherwise the tap reports
            // the click and jumps to the floating ad with activity id "0".
            ivFloatingAd.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    if (ivFloatingAdClose.getVisibility() == View.GONE) {
                        adHandler.sendEmptyMessage(MSG_FLOATING_AD_TICK);
                        AdAnimUtils.startAnim(ivFloatingAd, ivFloatingAdClose, 1);
                        return;
                    }
                    StatisticsEvent event = new StatisticsEvent(2,
                            "I1001_home_floating_ad_click", "I1001_home_floating_ad_click", AnalyticsParams.commonParams());
                    StatisticsReporter.report(event);
                    AdJumpUtils.jump(activity, piaofuTitle, piaofuUrl, "0");
                }
            });
        }
    }
}
