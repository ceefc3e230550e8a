/*
 * Runs the home quiz screen: one or two exam-level pages in a pager, a card that offers to resume
 * the latest unfinished paper, a sign-in label, a message badge and a bottom "more" menu. initView
 * chooses the pages from AppConstants.examType, creates the presenters and listens for page
 * changes. onDataLoaded branches on the type of each result to update the planner dialog, the
 * badge, the resume card or the sign-in label. columnId (3 or 4) is the state they share: page
 * changes set it, and onResume, the close button and the menu read it. startQuiz launches the
 * answering screen from currentPaper.
 */
package com.zalronix.zybuilder.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.gyf.immersionbar.ImmersionBar;
import com.hf.mycustomcardview.MyCustomCardView;
import com.zalronix.zybuilder.AppConstants;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.activity.LoginRegisterQuickActivity;
import com.zalronix.zybuilder.activity.MyMsgCenterActivity;
import com.zalronix.zybuilder.activity.ZYCacheActivity;
import com.zalronix.zybuilder.activity.ZYDatiActivity;
import com.zalronix.zybuilder.activity.ZYFuntalkActivity;
import com.zalronix.zybuilder.activity.ZYHistoricalTestActivity;
import com.zalronix.zybuilder.activity.ZYStudyReportActivity;
import com.zalronix.zybuilder.activity.ZYTestCollectionActivity;
import com.zalronix.zybuilder.api.AdCache;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.customview.nicedialog.BaseNiceDialog;
import com.zalronix.zybuilder.customview.nicedialog.NiceDialog;
import com.zalronix.zybuilder.customview.nicedialog.NiceViewHolder;
import com.zalronix.zybuilder.customview.nicedialog.ViewConvertListener;
import com.zalronix.zybuilder.customview.WeiXinGuideDialog;
import com.zalronix.zybuilder.flycotablayout.SlidingTabLayout;
import com.zalronix.zybuilder.httpbean.MsgCountBean;
import com.zalronix.zybuilder.httpbean.PlannerBean;
import com.zalronix.zybuilder.httpbean.ZYWeiWanChengBean;
import com.zalronix.zybuilder.httpbean.signinvite.ZYIsSignIn;
import com.zalronix.zybuilder.presenter.ContinuePresenter;
import com.zalronix.zybuilder.presenter.HomePresenter;
import com.zalronix.zybuilder.sign.MySign;
import com.zalronix.zybuilder.sign.SignChecker;
import com.zalronix.zybuilder.sign.SignContract;
import com.zalronix.zybuilder.utils.ListUtils;
import com.zalronix.zybuilder.utils.PrefsUtil;
import com.zalronix.zybuilder.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 刷题
 */
public class ZYQuestionsFragment extends BaseFragment implements SignContract.SignView {

    @BindView(R.id.ivMore)
    ImageView ivMore;

    @BindView(R.id.rlTab)
    RelativeLayout rlTab;

    @BindView(R.id.viewTop)
    View viewTop;

    @BindView(R.id.ivMsg)
    ImageView ivMsg;

    @BindView(R.id.ivNotice)
    ImageView ivNotice;

    @BindView(R.id.tv_sign_done)
    TextView tvSignDone;
    @BindView(R.id.tv_sign_undone)
    TextView tvSignUndone;

    @BindView(R.id.custom_cv)
    MyCustomCardView customCV;
    @BindView(R.id.tv_home_contuine_content)
    TextView tVContuineContent;

    @BindView(R.id.vpHome)
    ViewPager vpHome;

    @BindView(R.id.slTab)
    SlidingTabLayout slidingTabLayout;

    /**
     * Pages of the pager. Index 0 is HomeOneJianFragment, except in the 2095 setup, where the only
     * page is HomeErJianFragment.
     */
    private ArrayList<Fragment> fragments;

    private HomePresenter homePresenter;
    private ContinuePresenter continuePresenter;
    /**
     * The first entry of the latest unfinished-paper result. It stays null until one arrives, and
     * startQuiz shows a toast instead of starting.
     */
    private ZYWeiWanChengBean.DataBean currentPaper;
    private SignChecker signChecker;

    /**
     * 3 pairs with the 一建 page and 4 with the 二建 page. It picks the unfinished paper, is stored
     * under "mColumnId", and is passed to the collection and history screens.
     */
    private int columnId = 3;

    /**
     * Always two titles, even when only one page exists; the tab strip is hidden in that case.
     */
    private String[] getTabTitles() {
        return new String[]{"一级建造师", "二级建造师"};
    }

    @Override
    public void initView() {
        fragments = new ArrayList<>();

        // A single-page setup hides the tab strip, because there is nothing to switch to.
        if (AppConstants.examType == 2093) {//一建
            fragments.add(new HomeOneJianFragment());
            slidingTabLayout.setVisibility(View.GONE);
        } else if (AppConstants.examType == 2095) {//二建
            fragments.add(new HomeErJianFragment());
            slidingTabLayout.setVisibility(View.GONE);
            // No page change fires for the only page, so its column is set here.
            columnId = 4;
            PrefsUtil.put(activity, "mColumnId", columnId);
        } else {
            fragments.add(new HomeOneJianFragment());
            fragments.add(new HomeErJianFragment());
        }

        // The presenters and the sign checker get this fragment as their view; their results are
        // handled in onDataLoaded.
        homePresenter = new HomePresenter(this);
        // The message count is requested here and again each time the fragment becomes visible.
        homePresenter.requestMsgCount();
        continuePresenter = new ContinuePresenter(this);
        signChecker = new SignChecker(this);

        // The planner dialog is requested only if it has been shown fewer than two times and a
        // user token is stored. The count rises in onDataLoaded.
        if (AdCache.getPlannerShowCount() < 2 && !TextUtils.isEmpty(AdCache.getUserToken())) {
            homePresenter.loadPlanner("");
        }

        // The pager starts on page 0, so that title is drawn bold.
        slidingTabLayout.setViewPager(vpHome, getTabTitles(), getActivity(), fragments, 0);
        slidingTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        slidingTabLayout.setOnTabSelectListener(new SlidingTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // When the page changes, columnId is switched, the card height is passed to the new page
        // as bottom spacing, that column's unfinished paper is reloaded and the column is saved.
        // The casts rely on page 0 being the 一建 page, which holds whenever two pages exist.
        vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    columnId = 3;
                    ((HomeOneJianFragment) fragments.get(position)).setBottomViewHeight(customCV.getMeasuredHeight());
                    continuePresenter.loadUnfinishedPaper(3);
                } else {
                    columnId = 4;
                    ((HomeErJianFragment) fragments.get(position)).setBottomHeight(customCV.getMeasuredHeight());
                    continuePresenter.loadUnfinishedPaper(4);
                }
                PrefsUtil.put(activity, "mColumnId", columnId);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The saved flag decides whether the guide appears; alwaysShow(true) stops the guide
        // library from limiting it by label. The flag becomes 1 once the guide reports a page
        // change, so the guide keeps appearing until then.
        int isHomeGuide = (int) PrefsUtil.get(activity, "homeGuide", 0);
        if (isHomeGuide < 1) {
            NewbieGuide.with(this).alwaysShow(true).setLabel(String.valueOf(1)).addGuidePage(GuidePage.newInstance().addHighLight(rootView.findViewById(R.id.ivMore)).setLayoutRes(R.layout.guide_home_3)).setOnPageChangedListener(new OnPageChangedListener() {
                @Override
                public void onPageChanged(int step) {
                    PrefsUtil.put(activity, "homeGuide", 1);
                }
            }).show();
        }
        // The resume card stays hidden until an unfinished paper arrives in onDataLoaded.
        customCV.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.ivKeFu, R.id.ivMsg, R.id.iv_home_contuine_close, R.id.tv_home_contuine_send, R.id.ivMore, R.id.tv_sign_undone, R.id.tv_sign_done})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivKeFu:
                startActivity(new Intent(activity, ZYFuntalkActivity.class));
                break;
            case R.id.tv_sign_undone:
            // Both sign labels lead to the same place: the sign screen when logged in, otherwise
            // the quick login screen.
            case R.id.tv_sign_done:
                if (UserSession.isLogin()) {
                    Intent intent = new Intent(activity, MySign.class);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, LoginRegisterQuickActivity.class);
                    activity.startActivity(intent);
                }
                break;

            case R.id.ivMore:
                showMoreMenu();
                break;
            case R.id.ivMsg:
                // checkLogin decides whether to open the message center.
                if (ListUtils.checkLogin(activity)) {
                    startActivity(new Intent(activity, MyMsgCenterActivity.class));
                }
                break;
            case R.id.iv_home_contuine_close:
                // Hiding the card also tells the current page to drop its bottom spacing. The page
                // type follows columnId.
                customCV.setVisibility(View.INVISIBLE);
                // In the 2095 single-page setup columnId is 4, so the else path casts the only
                // page, which is the 二建 page.
                if (columnId == 3) {
                    ((HomeOneJianFragment) fragments.get(0)).setBottomViewHeight(0);
                } else {
                    ((HomeErJianFragment) fragments.get(vpHome.getCurrentItem())).setBottomHeight(0);
                }
                break;
            case R.id.tv_home_contuine_send:
                startQuiz();
                break;
        }
    }

    /**
     * Opens a bottom dialog that closes when tapped outside. Each entry dismisses the dialog
     * first. Report, collection and history also require login, and collection and history receive
     * the current columnId as "columnID".
     */
    private void showMoreMenu() {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_home_more)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.tvHomeClose, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });

                        holder.setOnClickListener(R.id.tvHomeStudyReport, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                if (ListUtils.checkLogin(activity)) {
                                    startActivity(new Intent(activity, ZYStudyReportActivity.class));
                                }
                            }
                        });
                        holder.setOnClickListener(R.id.tvHomeCollect, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                if (ListUtils.checkLogin(activity)) {
                                    Intent intent = new Intent(activity, ZYTestCollectionActivity.class);
                                    intent.putExtra("columnID", columnId);
                                    startActivity(intent);
                                }
                            }
                        });
                        holder.setOnClickListener(R.id.tvHomeStudyRecord, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                if (ListUtils.checkLogin(activity)) {
                                    Intent intent = new Intent(activity, ZYHistoricalTestActivity.class);
                                    intent.putExtra("columnID", columnId);
                                    startActivity(intent);
                                }
                            }
                        });
                        holder.setOnClickListener(R.id.tvHomeCache, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                startActivity(new Intent(activity, ZYCacheActivity.class));
                            }
                        });
                    }
                })
                .setOutCancel(true)
                .setMargin(0)
                .setGravity(Gravity.BOTTOM)
                .show(getChildFragmentManager());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The badge is refreshed on each visible hint. The null check covers hints that arrive
        // before initView has created the presenter.
        if (isVisibleToUser) {
            if (homePresenter != null) {
                homePresenter.requestMsgCount();
            }
        }
    }


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this).statusBarDarkFont(true).titleBar(viewTop).init();
        } else {
            //不支持StatusBar暗色模式 采用沉浸式
            ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.black).titleBar(viewTop).init();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The card is reloaded for the current column each time the fragment resumes, so a paper
        // finished elsewhere updates it. Sign-in state is checked again as well.
        if (continuePresenter != null) {
            continuePresenter.loadUnfinishedPaper(columnId);
        }
        signChecker.checkSignIn();
    }

    /**
     * 开始刷题
     */
    private void startQuiz() {
        if (currentPaper == null) {
            Toast.makeText(activity, "还没有做题记录", Toast.LENGTH_LONG).show();
            return;
        }
        // This branch covers every mode except 1. maxExamTime is the time limit in seconds, and
        // usedTime turns it back into minutes: a limit of "90" gives 5400, then 90. A time limit
        // that is not a number makes parseInt throw.
        if (currentPaper.getZuoTiMoShi() != 1) {
            int maxExamTime = Integer.parseInt(currentPaper.getTimeLimit()) * 60;
            int usedTime = (maxExamTime - Integer.parseInt("0")) / 60;

            Intent intent = new Intent(activity, ZYDatiActivity.class);
            intent.putExtra("key_paper_id", currentPaper.getPaperId());
            intent.putExtra("key_paper_name", currentPaper.getExamName());
            intent.putExtra("key_paper_type", currentPaper.getTExamType());
            intent.putExtra("key_lanmuid", currentPaper.getLanMuId());
            intent.putExtra("key_mode", 2);
            intent.putExtra("key_kaoshi_moshi", currentPaper.getZuoTiMoShi());
            intent.putExtra("key_tixing", usedTime);
            intent.putExtra("key_yizuoshiti", currentPaper.getYiZuoTiMuShu());

            // An empty remaining time is sent as 0, as in the other branch.
            intent.putExtra("key_spendtime", TextUtils.isEmpty(currentPaper.getShengYuShiJian()) ? 0 : Integer.parseInt(currentPaper.getShengYuShiJian()));

            intent.putExtra("key_update_paper", currentPaper.getUpdateDate());
            startActivity(intent);
        } else {
            // Mode 1 sends only the remaining time, with 0 when it is null or empty. It sends no
            // key_tixing or key_yizuoshiti.
            int maxExamTime = 0;
            if (TextUtils.isEmpty(currentPaper.getShengYuShiJian()) || currentPaper.getShengYuShiJian().equals("")) {
                maxExamTime = 0;
            } else {
                maxExamTime = Integer.parseInt(currentPaper.getShengYuShiJian());
            }
            Intent intent = new Intent(activity, ZYDatiActivity.class);
            intent.putExtra("key_paper_id", currentPaper.getPaperId());
            intent.putExtra("key_paper_name", currentPaper.getExamName());
            intent.putExtra("key_paper_type", currentPaper.getTExamType());
            intent.putExtra("key_lanmuid", currentPaper.getLanMuId());
            intent.putExtra("key_mode", 2);
            intent.putExtra("key_kaoshi_moshi", currentPaper.getZuoTiMoShi());
            intent.putExtra("key_spendtime", maxExamTime);
            intent.putExtra("key_update_paper", currentPaper.getUpdateDate());
            startActivity(intent);
        }
    }

    @Override
    public void onDataLoaded(Object data) {

        // The show count rises before the content is checked, so an empty response still uses up
        // one of the two allowed shows. The dialog uses the first entry's image and id.
        if (data instanceof PlannerBean) {
            PlannerBean plannerBean = (PlannerBean) data;
            AdCache.setPlannerShowCount(AdCache.getPlannerShowCount() + 1);
            if (plannerBean != null && plannerBean.getResultData() != null && plannerBean.getResultData().size() != 0) {
                PlannerBean.ResultDataBean planner = plannerBean.getResultData().get(0);
                String url = planner.getImgUrl();
                WeiXinGuideDialog weiXinGuideDialog = new WeiXinGuideDialog(activity);
                weiXinGuideDialog.setData(url, planner.getWeiXinId());
                weiXinGuideDialog.showDialog();
            }
        } else if (data instanceof MsgCountBean) {
            // The badge shows the sum of messageNum over all entries. For example, counts of 0 and
            // 2 sum to 2, so the badge is visible. An empty list, a zero sum or any exception
            // hides it.
            try {
                MsgCountBean msgCountBean = (MsgCountBean) data;
                if (ListUtils.isNotEmpty(msgCountBean.getResultDataX())) {
                    List<MsgCountBean.ResultDataBean> resultData = msgCountBean.getResultDataX();
                    int msgCount = 0;
                    for (int i = 0; i < resultData.size(); i++) {
                        msgCount += resultData.get(i).getMessageNum();
                    }
                    if (msgCount == 0) {
                        ivNotice.setVisibility(View.GONE);
                    } else {
                        ivNotice.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivNotice.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                ivNotice.setVisibility(View.GONE);
                return;
            }
        } else if (data instanceof ZYWeiWanChengBean) {
            // An empty result hides the card and keeps the previous currentPaper. Otherwise the
            // card shows the first entry, and its name is written only when likeClass is
            // non-empty; if not, the old text stays.
            ZYWeiWanChengBean bean = (ZYWeiWanChengBean) data;
            if (bean == null || bean.getData() == null || bean.getData().size() <= 0) {
                customCV.setVisibility(View.INVISIBLE);
                return;
            }
            customCV.setVisibility(View.VISIBLE);
            currentPaper = bean.getData().get(0);
            if (!TextUtils.isEmpty(bean.getLikeClass())) {
                tVContuineContent.setText(currentPaper.getExamName());
            }
        } else if (data instanceof ZYIsSignIn) {
            ZYIsSignIn zyIsSignIn = (ZYIsSignIn) data;
            // Only the exact string "true" counts as signed in; any other value, including null,
            // shows the unsigned label.
            if (TextUtils.equals("true", zyIsSignIn.getResult())) {
                tvSignDone.setVisibility(View.VISIBLE);
                tvSignUndone.setVisibility(View.GONE);
            } else {
                tvSignUndone.setVisibility(View.VISIBLE);
                tvSignDone.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSecondaryDataLoaded(Object first, Object second) {

    }

    /**
     * The layout must contain every bound id, or the binding fails.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_questions;
    }
}
