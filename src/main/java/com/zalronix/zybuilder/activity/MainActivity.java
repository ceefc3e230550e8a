/*
 * Runs the app's home screen. initView starts two PcdnManager services, loads the agreement dialog
 * and a once-a-day popup ad through AgreementDialogHelper, and builds four fragments in a
 * ViewPager that the bottom RadioGroup drives. It also starts the popup, sign-in, update, refund
 * and Umeng setup. Network results come back through the view callbacks: onDataResult turns
 * popup-ad, planner and refund-order beans into dialogs, and onBaseResult copies an ADBean's first
 * entry into AdCache. onWindowFocusChanged counts launches for a rating prompt, onResume reloads
 * refund orders for a known user, onKeyUp and exitHandler give press-back-twice to quit, and
 * onDestroy stops the services and ends the process for a logged-in user.
 */
package com.zalronix.zybuilder.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.edge.pcdn.PcdnManager;
import com.meituan.android.walle.WalleChannelReader;
import com.umeng.commonsdk.UMConfigure;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.adapter.CurriculumPagerAdapter;
import com.zalronix.zybuilder.api.AdCache;
import com.zalronix.zybuilder.api.UserSession;
import com.zalronix.zybuilder.contract.RefundApplyContract;
import com.zalronix.zybuilder.contract.ZYSaveImagePresenter;
import com.zalronix.zybuilder.contract.ZYSaveUserInfoPresenter;
import com.zalronix.zybuilder.customview.ChoiceDialog;
import com.zalronix.zybuilder.customview.dialog.TipDialog;
import com.zalronix.zybuilder.customview.nicedialog.BaseNiceDialog;
import com.zalronix.zybuilder.customview.nicedialog.NiceDialog;
import com.zalronix.zybuilder.customview.nicedialog.NiceViewHolder;
import com.zalronix.zybuilder.customview.nicedialog.ViewConvertListener;
import com.zalronix.zybuilder.fragment.CourseFragment;
import com.zalronix.zybuilder.fragment.FoundFragment;
import com.zalronix.zybuilder.fragment.MyFragment;
import com.zalronix.zybuilder.fragment.ZYQuestionsFragment;
import com.zalronix.zybuilder.golbal.ZYApplicationLike;
import com.zalronix.zybuilder.httpbean.ADBean;
import com.zalronix.zybuilder.httpbean.AlertGuangGaoBean;
import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.OrderRefundMyBean;
import com.zalronix.zybuilder.httpbean.PlannerBean;
import com.zalronix.zybuilder.httpbean.ZYBaseHttpBean;
import com.zalronix.zybuilder.httpbean.ZYSaveImageBean;
import com.zalronix.zybuilder.httpbean.ZYSaveUserInfo;
import com.zalronix.zybuilder.httpbean.ZYUpdateVersion;
import com.zalronix.zybuilder.presenter.AgreementDialogHelper;
import com.zalronix.zybuilder.presenter.HomePresenter;
import com.zalronix.zybuilder.presenter.PopupHelper;
import com.zalronix.zybuilder.presenter.RefundPresenter;
import com.zalronix.zybuilder.sign.MyInvite;
import com.zalronix.zybuilder.sign.MySign;
import com.zalronix.zybuilder.sign.SignChecker;
import com.zalronix.zybuilder.sign.SignContract;
import com.zalronix.zybuilder.sign.SignInfo;
import com.zalronix.zybuilder.statistics.AnalyticsParams;
import com.zalronix.zybuilder.statistics.StatisticsEvent;
import com.zalronix.zybuilder.statistics.StatisticsReporter;
import com.zalronix.zybuilder.update.UpdateManager;
import com.zalronix.zybuilder.update.UpdatePresenter;
import com.zalronix.zybuilder.utils.AdJumpUtils;
import com.zalronix.zybuilder.utils.AppletsUtils;
import com.zalronix.zybuilder.utils.ClipboardUtils;
import com.zalronix.zybuilder.utils.DateUtils;
import com.zalronix.zybuilder.utils.ImageUrlUtils;
import com.zalronix.zybuilder.utils.ListUtils;
import com.zalronix.zybuilder.utils.MarketUtils;
import com.zalronix.zybuilder.utils.PrefsUtil;
import com.zalronix.zybuilder.utils.RoundedCornersTransform;
import com.zalronix.zybuilder.utils.ToastUtils;
import com.zalronix.zybuilder.utils.ViewPagerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页面
 */

public class MainActivity extends FullScreenBaseActivity implements RadioGroup.OnCheckedChangeListener,
        ZYSaveImagePresenter.ZYSaveImageView, ZYSaveUserInfoPresenter.ZYSaveUserInfoView, RefundApplyContract.RefundApplyView, SignContract.SignView {
    /**
     * Created in initView only while still null. showYhqDialog also uses it to claim the coupon,
     * so initView must have run before that dialog can be tapped.
     */
    private PopupHelper popupHelper;
    //是否在倒计时中
    private boolean exitPending = false;
    //用于倒计时状态的重置
    private static final int MSG_EXIT = 1;
    /**
     * Found with findViewById in initView rather than through the binding class, so it is null
     * until initView runs. Its page indices 0 to 3 follow the order of the fragments list.
     */
    public ViewPagerUtils homeViewPager;
    /**
     * Filled by MainActivity_ViewBinding. initView assumes it is already set when it registers
     * this activity as the checked-change listener.
     */
    @BindView(R.id.home_bottom_layout)
    RadioGroup homeBottomLayout;
    private RefundPresenter refundPresenter;
    /**
     * Called with the option the user picked in the rating dialog. Any choice marks rating as
     * done, so onWindowFocusChanged neither counts nor prompts again. Index 2 opens feedback, and
     * every other index opens this package's page in the app market.
     */
    private ChoiceDialog.OnChoiceListener choiceListener = new ChoiceDialog.OnChoiceListener() {
        @Override
        public void onChoice(int index) {
            //今后不再提示
            UserSession.setRatingDone(true);
            //index=2 意见反馈，其他进入应用市场
            if (index == 2) {
                Intent intent = new Intent(context, ZYFeedBackActivity.class);
                context.startActivity(intent);
            } else {
                MarketUtils.launchAppDetail(context, context.getPackageName(), "");
            }
        }
    };
    private HomePresenter homePresenter;
    private SignChecker signChecker;
    private SignInfo signInfo;
    /**
     * Per-instance guard, so the launch counter in onWindowFocusChanged runs only on the first
     * focus gain of this activity and not on each later one.
     */
    private boolean hasCheckedWindowFocus;

    // 此用于隐私政策的弹出框
    private BaseNiceDialog agreementDialog;
    /**
     * Holds the four page fragments in the order the pager adapter and onCheckedChanged depend on.
     */
    private List<Fragment> fragments;
    private CurriculumPagerAdapter pagerAdapter;

    /**
     * Its only job is to set exitPending back to false when MSG_EXIT arrives 2000 ms after the
     * first back press. Other message codes are ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_EXIT) {
                exitPending = false;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {

        // Both services start inside one try, so if the first start throws, the second is skipped.
        // Any exception is printed and the rest of setup still runs. onDestroy stops the same two
        // names.
        try {
            PcdnManager.start(getApplicationContext(), "vod", "YOUR_PCDN_TOKEN", null, null, null);
            PcdnManager.start(getApplicationContext(), "down", "YOUR_PCDN_TOKEN", null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registers this activity with the application object, whose exit() the back-twice handler
        // in onKeyUp calls.
        ZYApplicationLike.getInstance().addActivity(this);
        new AgreementDialogHelper(this).load();
        //每天只请求一次弹窗广告
        if (!TextUtils.equals((String) PrefsUtil.get(this, "AlertGuangGao", "0"), DateUtils.getToday())) {
            // Runs when the stored day differs from getToday(), including the first run, when the
            // default is returned. Today's date is saved straight after the request is made and
            // before any result arrives, so a failed request is not retried until the next day.
            new AgreementDialogHelper(this).loadAlertAd();
            PrefsUtil.put(this, "AlertGuangGao", DateUtils.getToday());
        }



        // The pager is fetched here because it is not part of the ButterKnife binding.
        homeViewPager = findViewById(R.id.home_frame_layout);
        homeViewPager.setScanScroll(false);
        homeBottomLayout.setOnCheckedChangeListener(this);

        // The insertion order sets the page indices used in onCheckedChanged: 0 questions, 1
        // course, 2 found, 3 my.
        fragments = new ArrayList<>();
        ZYQuestionsFragment questionsFragment = new ZYQuestionsFragment();
        CourseFragment courseFragment = new CourseFragment();
        FoundFragment foundFragment = new FoundFragment();
        MyFragment myFragment = new MyFragment();
        fragments.add(questionsFragment);
        fragments.add(courseFragment);
        fragments.add(foundFragment);
        fragments.add(myFragment);
        pagerAdapter = new CurriculumPagerAdapter(getSupportFragmentManager(), fragments);
        homeViewPager.setAdapter(pagerAdapter);
        homeViewPager.setCurrentItem(0);
        // A limit of 4 covers the at most three neighbours any page can have among four. Once
        // created, every fragment stays attached and switching tabs does not rebuild it.
        homeViewPager.setOffscreenPageLimit(4);
        // A repeated initView reuses the existing helper, but loadPopups runs on every call.
        if (popupHelper == null) {
            popupHelper = new PopupHelper(this,"9");
        }
        popupHelper.loadPopups();
        //签到提醒
        signChecker = new SignChecker(this);
        signChecker.checkSignIn();
        //检查软件更新
        new UpdatePresenter(this, true).checkUpdate();
        UpdateManager.getInstance().start();
        //检查是否符合退款条件
        refundPresenter = new RefundPresenter(this);
        initUmeng();
    }

    /***
     * 初始化友盟
     */
    private void initUmeng() {
        // The channel is read from the APK by WalleChannelReader. A null or empty result falls
        // back to "Yyb" before UMConfigure.init runs with the phone device type.
        String channelName = WalleChannelReader.getChannel(context);
        if (TextUtils.isEmpty(channelName)) {
            channelName = "Yyb";
        }
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", channelName, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each bottom button to a page with no scroll animation. Ids not listed here leave
        // the current page unchanged.
        switch (checkedId) {
            case R.id.home_tiku:
                homeViewPager.setCurrentItem(0, false);
                break;
            case R.id.home_kecheng:
                if (!UserSession.isLogin()){
                    // When logged out, checking the group's first child fires this listener again
                    // with that child's id. If that child is home_tiku, the pager stays on page 0,
                    // then the login screen opens. The course page appears only on a later tap
                    // made while logged in.
                    RadioButton child = (RadioButton) homeBottomLayout.getChildAt(0);
                    child.setChecked(true);
                    Toast.makeText(this, "请登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, LoginRegisterQuickActivity.class);
                    startActivity(intent);
                } else {
                    homeViewPager.setCurrentItem(1, false);
                }

                break;
            case R.id.homeFound:
                homeViewPager.setCurrentItem(2, false);
                break;
            case R.id.home_wode:
                homeViewPager.setCurrentItem(3, false);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Drops a pending MSG_EXIT so the handler cannot run after the activity is gone.
        if (exitHandler != null) {
            exitHandler.removeCallbacksAndMessages(null);
        }
        try {
            PcdnManager.stop("vod");
            PcdnManager.stop("down");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For a logged-in user the process ends here, so super.onDestroy() below is reached only
        // when no user is logged in.
        if (UserSession.isLogin()){
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
        super.onDestroy();
    }

    /**
     * Dispatches on the runtime type of data: popup-ad, planner and refund-order beans each open a
     * dialog, and any other type is ignored. The first two branches need a non-empty list and use
     * only its first element. The refund branch uses the whole list.
     */
    @Override
    public void onDataResult(Object data) {
        if (data instanceof AlertGuangGaoBean) {
            AlertGuangGaoBean alertGuangGaoBean = (AlertGuangGaoBean) data;

            if (alertGuangGaoBean != null && alertGuangGaoBean.getData() != null && alertGuangGaoBean.getData().size() > 0) {
                AlertGuangGaoBean.DataBean adData = alertGuangGaoBean.getData().get(0);
                NiceDialog niceDialog = NiceDialog.init().setLayoutId(R.layout.dialog_main_guanggao);
                niceDialog.setConvertListener(new ViewConvertListener() {

                    @Override
                    protected void convertView(NiceViewHolder holder, final BaseNiceDialog dialog) {
                        // Picks animated loading when the image URL ends in "gif" (for example
                        // ".../a.gif") and a plain drawable otherwise. Both paths show the default
                        // placeholder while loading, then center-crop and round the corners with
                        // radius 5.
                        if (adData.getNewImage().endsWith("gif")) {
                            Glide.with(((Activity) context))
                                    .asGif()
                                    .load(adData.getNewImage())
                                    .placeholder(R.drawable.ic_head_default2)
                                    .transform(new CenterCrop(), new RoundedCornersTransform(context, 5))
                                    .into(((ImageView) holder.getView(R.id.body)));
                        } else {
                            Glide.with(((Activity) context))
                                    .asDrawable()
                                    .load(adData.getNewImage())
                                    .placeholder(R.drawable.ic_head_default2)
                                    .transform(new CenterCrop(), new RoundedCornersTransform(context, 5))
                                    .into(((ImageView) holder.getView(R.id.body)));
                        }

                        // Every tap first reports a click event, then routes by adType. "0" and
                        // "1" both pass title, src and tableId to AdJumpUtils, but only when src
                        // is non-empty. "2" opens course details, "3" picks a screen by
                        // pageParameters and "4" opens an applet. Any other value only reports.
                        // The dialog stays open after the tap.
                        holder.setOnClickListener(R.id.body, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                StatisticsReporter.report(new StatisticsEvent("I1001_home_popup_click", "I1001_home_popup_click", AnalyticsParams.commonParams()));
                                if (TextUtils.equals(adData.getAdType(), "0")) {
                                    String adTitle = adData.getNewTitle();
                                    String adUrl = adData.getNewSrc();
                                    String tableId = adData.getTableId();
                                    if (!TextUtils.isEmpty(adUrl)) {
                                        AdJumpUtils.jump(context, adTitle, adUrl, tableId);
                                    }
                                } else if (TextUtils.equals(adData.getAdType(), "1")) {

                                    // 跳转广告
                                    String adTitle = adData.getNewTitle();
                                    String adUrl = adData.getNewSrc();
                                    String tableId = adData.getTableId();
                                    if (!TextUtils.isEmpty(adUrl)) {
                                        AdJumpUtils.jump(context, adTitle, adUrl, tableId);
                                    }
                                } else if (TextUtils.equals(adData.getAdType(), "2")) {
                                    // 课程详情
                                    Intent intentPlayVideo = new Intent(context, ZYCourseDetailsActivity.class);
                                    // targetId is parsed with Integer.valueOf, so it must hold a
                                    // decimal integer, or a NumberFormatException is thrown inside
                                    // the click.
                                    intentPlayVideo.putExtra("packageId", Integer.valueOf(adData.getTargetId()));
                                    intentPlayVideo.putExtra("TableId", adData.getTableId());
                                    startActivity(intentPlayVideo);
                                } else if (TextUtils.equals(adData.getAdType(), "3")) {
                                    // 功能模块
                                    if (TextUtils.equals("1", adData.getPageParameters())) {
                                        //年度题王
                                        startActivity(new Intent(context, ZYYearTopicActivity.class));
                                    } else if (TextUtils.equals("2", adData.getPageParameters())) {
                                        //干货大赛
                                        startActivity(new Intent(context, ZYDryCompetitionActivity.class));
                                    } else if (TextUtils.equals("3", adData.getPageParameters())) {
                                        startActivity(new Intent(context, ModeRankActivity.class));
                                    } else if (TextUtils.equals("4", adData.getPageParameters())) {
                                        //智能推题
                                        startActivity(new Intent(context, ZYIntelligentActivity.class));
                                    } else if (TextUtils.equals("5", adData.getPageParameters())) {
                                        startActivity(new Intent(context, ZYErrorSubjectActivity.class));
                                    } else if (TextUtils.equals("6", adData.getPageParameters())) {
                                        startActivity(new Intent(context, MyInvite.class));
                                    } else if (TextUtils.equals("7", adData.getPageParameters())) {
                                        startActivity(new Intent(context, MySign.class));
                                    } else if (TextUtils.equals("8", adData.getPageParameters())) {
                                        //优惠券
                                        startActivity(new Intent(context, ZYCouponActivity.class));
                                    } else if (TextUtils.equals("9", adData.getPageParameters())) {
                                        // "9" and "10" both open the message center and differ
                                        // only in msgType, 2 versus 3. A pageParameters value
                                        // outside "1" to "10" matches no branch, so nothing opens.
                                        Intent intent = new Intent(context, ZYMessageCenterActivity.class);
                                        intent.putExtra("msgType", 2);
                                        startActivity(intent);
                                    } else if (TextUtils.equals("10", adData.getPageParameters())) {
                                        Intent intent = new Intent(context, ZYMessageCenterActivity.class);
                                        intent.putExtra("msgType", 3);
                                        startActivity(intent);
                                    }
                                } else if (TextUtils.equals(adData.getAdType(), "4")) {
                                    // 小程序
                                    AppletsUtils.openApplet(context, adData.getAppletsId(),
                                            adData.getPageUrl(), adData.getPageParameters());
                                }
                            }

                        });
                        // Closing dismisses the dialog and adds one to a per-user counter keyed by
                        // "AlertGuangGaoNum" plus the user id. An absent counter reads as 0, so
                        // the first close stores 1 and the second stores 2.
                        holder.setOnClickListener(R.id.close_iv, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                niceDialog.dismiss();
                                PrefsUtil.put(context, "AlertGuangGaoNum" + UserSession.getUserId(), (int) PrefsUtil.get(context, "AlertGuangGaoNum" + UserSession.getUserId(), 0) + 1);
                            }
                        });
                    }
                }).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setGravity(Gravity.CENTER).setOutCancel(false).show(getSupportFragmentManager());
            }
        } else if (data instanceof PlannerBean) {
            PlannerBean bean = (PlannerBean) data;
            if (bean != null && bean.getResultData() != null && bean.getResultData().size() != 0) {
                PlannerBean.ResultDataBean planner = bean.getResultData().get(0);
                // The dialog is built only when the first entry has isLaoXueYuan equal to "0" and
                // a non-empty image URL. Otherwise nothing is shown.
                if (TextUtils.equals("0", planner.getIsLaoXueYuan()) && !TextUtils.isEmpty(planner.getImgUrl())) {
                    final NiceDialog niceDialog = NiceDialog.init().setLayoutId(R.layout.dialog_planner);

                    niceDialog.setConvertListener(new ViewConvertListener() {
                        @Override
                        protected void convertView(NiceViewHolder holder, final BaseNiceDialog dialog) {

                            // The raw image path is passed through ImageUrlUtils.getImageUrl
                            // before Glide loads it.
                            Glide.with(((Activity) context)).load(ImageUrlUtils.getImageUrl(planner.getImgUrl())).into(((ImageView) holder.getView(R.id.iv_code)));
                            holder.setOnClickListener(R.id.planner_body, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Tapping the dialog body copies the entry's weiXinId to the
                                    // clipboard, shows a toast, then asks ClipboardUtils to open
                                    // the messaging app. The dialog itself is not dismissed.
                                    ClipboardUtils.copy(context, planner.getWeiXinId());
                                    ToastUtils.show("微信号已复制到粘贴板");
                                    ClipboardUtils.openWeChat(context);
                                }
                            });
                            holder.setOnClickListener(R.id.iv_close, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    niceDialog.dismiss();
                                }
                            });

                        }


                    }).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setGravity(Gravity.BOTTOM).setOutCancel(false).show(getSupportFragmentManager());

                }

            }

        } else if (data instanceof OrderRefundMyBean) {

            OrderRefundMyBean orderRefund = (OrderRefundMyBean) data;
            if (orderRefund != null&&ListUtils.isNotEmpty(orderRefund.getResultData())) {

                // A non-empty order list shows one tip dialog. Confirming starts one
                // OrderRefundMsgActivity per order, in list order, each with its orderId and
                // sub-order id. With two orders, two screens are stacked and the last one is on
                // top.
                TipDialog.newInstance("退费信息确认",
                        "您申请的退费订单已发起，请尽快确认退款账户信息！",
                        "",
                        "查看退费信息").setOnConfirmListener(new TipDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        List<OrderRefundMyBean.ResultDataBean> mList = orderRefund.getResultData();
                        for (int i = 0; i < mList.size(); i++) {
                            Intent intent = new Intent(context, OrderRefundMsgActivity.class);
                            intent.putExtra("orderId", mList.get(i).getOrderId());
                            intent.putExtra("orderIdSon", mList.get(i).getSubOrderId());
                            startActivity(intent);
                        }
                    }
                }).setOutCancel(false).show(getSupportFragmentManager());

            }

        }

    }

    @Override
    public void onSaveUserInfo(ZYSaveUserInfo zySaveUserInfo) {
        // Success is the exact string "true" in getResult(). Any other value, null included, shows
        // the server's error message instead.
        if ("true".equals(zySaveUserInfo.getResult())) {
            showToastRes(R.string.strModifySuccess);
        } else {
            showToast(zySaveUserInfo.getErrMsg());
        }
    }

    @Override
    public void onSaveImageResult(ZYSaveImageBean zySaveImageBean) {

    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToastRes(int msgres) {
        Toast.makeText(this, msgres, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUpdateVersion(ZYUpdateVersion.ResultDataBean resultDataBean) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onExtraResult(Object o, ZYBaseHttpBean zyBaseHttpBean) {

    }

    @Override
    public void onStringResultB(String string) {

    }
    @Override
    public void onStringResultC(String string) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refund orders are requested on every resume while a user id is present. The presenter is
        // created here if initView has not set it yet.
        if (!TextUtils.isEmpty(UserSession.getUserId())) {
            if (refundPresenter == null) {
                refundPresenter = new RefundPresenter(this);
            }
            refundPresenter.loadRefundOrders();
        }
    }

    @Override
    public void onEmptyResult(EmptyBean emptyBean) {
        ToastUtils.show("领取成功");
    }

    @Override
    public void onBaseResult(final ZYBaseHttpBean baseBean) {
        if (baseBean instanceof ZYSaveImageBean) {
            showToastRes(R.string.strUploadUserImageSuccess);
        } else if (baseBean instanceof ADBean) {
            ADBean adBean = (ADBean) baseBean;
            // Only the first entry is cached, and only when its image is non-empty. Otherwise url,
            // image and title are cleared, while the stored table id keeps its earlier value.
            if (ListUtils.isNotEmpty(adBean.getData()) && !adBean.getData().get(0).getNewImage().isEmpty()) {
                ADBean.DataBean data = adBean.getData().get(0);
                AdCache.setAdImage(data.getNewImage());
                AdCache.setAdTableId(data.getTableId());
                // Source and title are copied as they are, and an empty value is stored as an
                // empty string.
                if (data.getNewSrc().isEmpty()) {
                    AdCache.setAdUrl("");
                } else {
                    AdCache.setAdUrl(data.getNewSrc());
                }
                if (data.getNewTitle().isEmpty()) {
                    AdCache.setAdTitle("");
                } else {
                    AdCache.setAdTitle(data.getNewTitle());
                }
            } else {
                AdCache.setAdUrl("");
                AdCache.setAdImage("");
                AdCache.setAdTitle("");
            }
        }
    }

    // 用户手动点击同意隐私政策
    @Override
    public void onAgreementAccepted(Object dialog, Object extra) {
        // The dialog that was accepted arrives as the tag; dismissing it persists the accepted flag.
        agreementDialog = (BaseNiceDialog) dialog;
        // A null dialog is skipped, so the isShowAgreement flag is written only after a real
        // dialog has been dismissed.
        if (agreementDialog != null){
            agreementDialog.dismiss();
            PrefsUtil.put(MainActivity.this, "isShowAgreement", true);
        }
    }

    /**
     * 显示优惠券领取弹窗
     */
    private void showYhqDialog() {
        // Shown only while the boolean pref "yhq" is true. Tapping the coupon image claims it
        // through popupHelper, removes the pref so the dialog does not return, and dismisses. The
        // layout offers no other way out.
        if ((boolean) PrefsUtil.get(this, "yhq", false)) {

            NiceDialog.init().setLayoutId(R.layout.dialog_yhq_fifty).setConvertListener(new ViewConvertListener() {
                @Override
                protected void convertView(NiceViewHolder holder, final BaseNiceDialog dialog) {
                    holder.setOnClickListener(R.id.ivYouHuiQ, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupHelper.receiveCoupon();
                            PrefsUtil.remove(context, "yhq");
                            dialog.dismiss();
                        }
                    });

                }
            }).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setGravity(Gravity.CENTER).setOutCancel(false).show(getSupportFragmentManager());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // 防止多次获得焦点时重复执行以下代码
        if (!hasCheckedWindowFocus) {
            //每打开20次弹出一次评价提示
            if (!UserSession.isRatingDone()) {
                // Counts launches. A stored 0 becomes 1, and 19 becomes 20 with no prompt. At 20,
                // 40 and so on the dialog shows and the count still advances, so 20 becomes 21 and
                // the next prompt comes at 40.
                int openCount = UserSession.getOpenCount();
                if (openCount != 0) {
                    if (openCount % 20 == 0) {
                        ChoiceDialog dialog = new ChoiceDialog(this);
                        dialog.setOnChoiceListener(choiceListener);
                        dialog.show();
                        UserSession.setOpenCount(openCount + 1);
                    } else {
                        UserSession.setOpenCount(openCount + 1);
                    }
                } else {
                    UserSession.setOpenCount(openCount + 1);
                }
            }
            // Set even when rating is already done, so later focus changes skip this block
            // entirely.
            hasCheckedWindowFocus = true;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        //按两次退出App
        if (UserSession.isLogin() && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // For a logged-in user, the first back press shows a toast, schedules MSG_EXIT in 2000
            // ms and consumes the key. A second press before that message clears exitPending calls
            // the application's exit(), then falls through to super.onKeyUp. Logged-out users get
            // the default back handling.
            if (!exitPending) {
                ToastUtils.show("再按一次退出应用");
                exitHandler.sendEmptyMessageDelayed(MSG_EXIT, 2000);
                exitPending = true;
                return true;
            } else {
                ZYApplicationLike.getInstance().exit();
            }

        }
        return super.onKeyUp(keyCode, event);
    }

}
