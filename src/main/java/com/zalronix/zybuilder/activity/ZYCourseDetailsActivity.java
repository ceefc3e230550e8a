/*
 * Shows one course package. It requests the package's details by id, then fills in the price,
 * purchase label, buyer count, hours and title once pay info arrives, and builds a single
 * introduction tab in a pager. The purchase button here only opens a contact dialog. Order results
 * in onDataLoaded either relabel that button or open the order-details screen with the order's
 * cash, order numbers and creation time. When a share item is chosen and the permission is
 * granted, the share link goes out through one of four channels and a collect call is sent for the
 * package. Time on screen is measured from onResume and reported in seconds on leaving for chat or
 * on destroy.
 */
package com.zalronix.zybuilder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.adapter.CurriculumPagerAdapter;
import com.zalronix.zybuilder.customview.nicedialog.BaseNiceDialog;
import com.zalronix.zybuilder.customview.nicedialog.NiceDialog;
import com.zalronix.zybuilder.customview.nicedialog.NiceViewHolder;
import com.zalronix.zybuilder.customview.nicedialog.ViewConvertListener;
import com.zalronix.zybuilder.customview.share.ShareDialog;
import com.zalronix.zybuilder.customview.share.ShareListener;
import com.zalronix.zybuilder.flycotablayout.SlidingTabLayout;
import com.zalronix.zybuilder.fragment.ZYIntroductionFragment;
import com.zalronix.zybuilder.golbal.ZYApplicationLike;
import com.zalronix.zybuilder.httpbean.CreateOrderId;
import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.IsCreateOrderBean;
import com.zalronix.zybuilder.httpbean.ShareBean;
import com.zalronix.zybuilder.httpbean.ZYPayBean;
import com.zalronix.zybuilder.presenter.CoursePresenter;
import com.zalronix.zybuilder.presenter.PackageCollectPresenter;
import com.zalronix.zybuilder.service.CollectContract;
import com.zalronix.zybuilder.service.OrderContract;
import com.zalronix.zybuilder.statistics.AnalyticsParams;
import com.zalronix.zybuilder.statistics.StatisticsEvent;
import com.zalronix.zybuilder.statistics.StatisticsReporter;
import com.zalronix.zybuilder.utils.ListUtils;
import com.zalronix.zybuilder.utils.PermissionUtils;
import com.zalronix.zybuilder.utils.ShareUtils;
import com.zalronix.zybuilder.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情 Activity
 */

public class ZYCourseDetailsActivity extends BaseActivity implements OrderContract.OrderView, CollectContract.CollectView {

    @BindView(R.id.lnzt_jt_image)
    ImageView lnztJtImage;
    @BindView(R.id.questions_title)
    TextView questionsTitle;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.Price)
    TextView Price;
    @BindView(R.id.purchase)
    TextView purchase;
    @BindView(R.id.year_topic_tablayout)
    SlidingTabLayout yearTopicTablayout;
    @BindView(R.id.year_topic_viewpager)
    ViewPager yearTopicViewpager;
    @BindView(R.id.kecheng_image)
    ImageView kechengImage;
    @BindView(R.id.kecheng_bg)
    ImageView kechengBg;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvApplyPeople)
    TextView tvApplyPeople;

    /**
     * Pages for the pager. The list is created empty in initData, before the load request, so
     * onPayInfoLoaded can append to it.
     */
    private List<Fragment> fragments;
    private CurriculumPagerAdapter pagerAdapter;
    private CoursePresenter coursePresenter;

    /**
     * The price as the server sends it, and null until pay info arrives. It is compared as text
     * against three spellings of zero to detect a free course.
     */
    private String price;
    private int packageId;
    private String packageTypeLabel;
    /**
     * The formatted direction-and-package title. It is set in onPayInfoLoaded and forwarded to the
     * order-details screen.
     */
    private String packageTypeName;
    private String directoryId;
    private ShareDialog shareDialog;
    private String tableId;

    private PackageCollectPresenter collectPresenter;

    private String shareUrl = "https://sj.qq.com/myapp/detail.htm?apkName=com.zalronix.zybuilder";

    /**
     * Zero means no measurement is running. Otherwise it holds the wall-clock start of the current
     * on-screen period.
     */
    private long startTimeMillis;

    /**
     * 设置TitleTab tableTab名字
     */
    private String[] getTabTitles() {
        // One title, to match the single introduction fragment added in onPayInfoLoaded.
        return new String[]{"课程介绍"};
    }

    @Override
    public void initData() {
        ZYApplicationLike.getInstance().addActivity(this);

        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent. It is passed to the presenters as a string and
        // to the order screen as an int.
        packageId = intent.getIntExtra("packageId", 0);
        tableId = intent.getStringExtra("TableId");
        intent.getStringExtra("imageUrl");
        directoryId = intent.getStringExtra("key_directory_id");

        // Tied to this package id for the life of the screen; the share flow reuses it.
        collectPresenter = new PackageCollectPresenter(this, Integer.toString(packageId));

        fragments = new ArrayList<>();
        coursePresenter = new CoursePresenter(this);

        coursePresenter.loadPackageInfo(Integer.toString(packageId));
    }

    @OnClick({R.id.lnzt_jt_image, R.id.purchase, R.id.ivKf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lnzt_jt_image:
                finish();
                break;
            case R.id.purchase:
                // Shows a contact dialog without dimming the background. It can be dismissed by
                // tapping outside or by its confirm button.
                NiceDialog.init()
                        .setLayoutId(R.layout.dialog_common_layout)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                                holder.setText(R.id.tv_dialog_tip, "请联系: 400-555-0100");
                                holder.setText(R.id.tv_dialog_title, "联系班主任");
                                holder.setTextColor(R.id.tv_verification_sure, 0xFF3D7EFB);
                                holder.setOnClickListener(R.id.tv_verification_sure, view -> {
                                    dialog.dismiss();
                                });
                            }
                        })
                        .setDimAmount(0.0f)
                        .setOutCancel(true)
                        .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .show(getSupportFragmentManager());
                break;
            case R.id.ivKf:
                // Reports before leaving, so time spent in chat isn't counted here. Coming back
                // triggers onResume, which starts a fresh period.
                reportPageDuration();
                startActivity(new Intent(context, ZYFuntalkActivity.class));
                break;
        }
    }

    @Override
    public void onDataLoaded(Object bean) {
        final IsCreateOrderBean mIsCreate = (IsCreateOrderBean) bean;
        String report = mIsCreate.getErrCode();
        // Error code "300" means the package is already bought. It is checked before the price, so
        // a bought paid course only has its button relabelled.
        if (report.equals("300")) {//商品已经购买

            ToastUtils.show("商品已购买");
            purchase.setText("去学习");
        } else if ("0".equals(price) || "0.0".equals(price) || "0.00".equals(price)) {
            //免费课程修改显示内容
            purchase.setText("去学习");
        } else {//跳转订单详情页面
            // Every other case opens the order-details screen with the order's cash, trade number,
            // order id and creation time. This includes a price that is still null.
            Intent intent = new Intent(this, ZYOrderDetailsActivity.class);
            intent.putExtra("orderType", "orderYes");
            intent.putExtra("packageTypeName", packageTypeName);
            intent.putExtra("Price", mIsCreate.getResultData().getCash());
            intent.putExtra("packageId", packageId);
            intent.putExtra("OrderId", mIsCreate.getResultData().getTradeNo());
            intent.putExtra("OrderId2", mIsCreate.getResultData().getOrderId());
            intent.putExtra("date", mIsCreate.getResultData().getCreateTime());
            // The period is reported just before navigating, the same as for the chat button.
            reportPageDuration();
            startActivity(intent);

        }
    }

    @Override
    public void onOrderCreated(CreateOrderId id) {

    }

    @Override
    public void onTwoDataLoaded(Object first, Object second) {

    }

    @Override
    public void onPayInfoLoaded(ZYPayBean bean) {
        // Only the exact result "true" fills in the screen. Anything else shows the error message
        // in a short toast.
        if (bean.getResult().equals("true")) {
            ZYPayBean.ResultDataBean resultData = bean.getResultData();
            price = resultData.getPrice();
            //课程价格
            Price.setText("¥" + price);
            //设置底部状态
            try {
                // An existFlag of "1" marks the package as owned. Any exception here, such as a
                // null flag, is swallowed and only skips the label change.
                if (resultData.getExistFlag().equals("1")) {
                    purchase.setText("去学习");
                } else {
                    if ("0".equals(price) || "0.0".equals(price) || "0.00".equals(price)) {
                        //免费课程修改显示内容
                        purchase.setText("立即报名");
                    }
                }
            } catch (Exception e) {
            }

            int buyCount = resultData.getBuyCount();
            // A count of 100 or fewer leaves the applicant line as the layout defines it.
            if (buyCount > 100) {
                String format = String.format(context.getResources().getString(R.string.applyPeople), buyCount + "");
                SpannableString spStr = new SpannableString(format);
                // Colours a run that starts at offset 2 and is as long as the count's digits. For
                // example, buyCount 256 colours offsets 2 to 4 of the formatted string.
                spStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorRemind)), 2, 2 + (buyCount + "").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                tvApplyPeople.setText(spStr);
            }

            tvTime.setText(String.format(context.getString(R.string.course_time2), resultData.getCourseHour() + ""));
            // Stored as well as shown, because onDataLoaded sends it to the order screen.
            packageTypeName = String.format(getString(R.string.course_name), resultData.getFangXiang(), resultData.getPackageName());
            tvTitle.setText(packageTypeName);

            ZYIntroductionFragment introductionFragment = new ZYIntroductionFragment();

            Bundle bundle = new Bundle();
            // The package name and id reach the fragment as empty strings; only the image list and
            // the directory id carry data.
            bundle.putString("packageTypeName", "");
            bundle.putString("packageId", "");
            // The image list is attached only when it is non-empty, so otherwise the fragment gets
            // no imageUrl key at all.
            if (ListUtils.isNotEmpty(bean.getResultData().getImageDesList()))
                bundle.putSerializable("imageUrl", bean.getResultData().getImageDesList());
            bundle.putString("directory", directoryId);
            introductionFragment.setArguments(bundle);
            // Each successful call appends another fragment and rebuilds the adapter over the
            // whole list.
            fragments.add(introductionFragment);
            pagerAdapter = new CurriculumPagerAdapter(getSupportFragmentManager(), fragments);

            yearTopicViewpager.setAdapter(pagerAdapter);
            // Pairs the pager with the single tab title and selects index 0.
            yearTopicTablayout.setViewPager(yearTopicViewpager, getTabTitles(), 0);

            //初始化状态
            yearTopicTablayout.getTitleView(0).getPaint().setFakeBoldText(true);
        } else {
            Toast.makeText(this, bean.getErrMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPurchaseStatusLoaded(EmptyBean bean) {
        // Only "true" changes the label; any other result leaves it as it is.
        if (bean.getResult().equals("true")) {
            //返回购买状态
            purchase.setText("去学习");
        }
    }

    @Override
    public void onCollectSuccess(EmptyBean empty) {
    }

    /**
     * A top-aligned dialog that tapping outside won't close. Its jump button replaces it with a
     * share dialog wired to shareListener.
     */
    private void showJoinQqDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_join_qq)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.ivClose, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.tvJump, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                shareDialog = new ShareDialog(context);
                                shareDialog.setShareListener(shareListener);
                                shareDialog.show();
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setGravity(Gravity.TOP)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    //分享的Item监听
    private ShareListener shareListener = new ShareListener() {
        @Override
        public void onItemClick(final ShareBean shareBean) {
            // Uses request code 8. Both the share and the collect call run only after the
            // permission is granted.
            PermissionUtils.requestPermission(ZYCourseDetailsActivity.this, 8, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted(int requestCode) {
                    // An unknown name shares nothing but still reaches the collect call below.
                    switch (shareBean.getName()) {
                        case "QQ":
                            ShareUtils.ShareSender.share(context, 0, shareUrl);
                            break;
                        case "QQ空间":
                            ShareUtils.ShareSender.share(context, 1, shareUrl);
                            break;
                        case "微信":
                            ShareUtils.ShareSender.share(context, 2, shareUrl);
                            break;
                        case "朋友圈":
                            ShareUtils.ShareSender.share(context, 3, shareUrl);
                            break;
                        default:
                            break;
                    }

                    // Sends the package id, the current price (null if pay info hasn't arrived
                    // yet) and the value 1.
                    collectPresenter.collect(packageId + "", price, 1);
                }
            });

            // Closes the share dialog straight after making the request, without waiting for the
            // grant.
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_kecheng;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Sets the start only when no period is running, so a pause and resume without a report
        // keeps the original start.
        if (startTimeMillis == 0)
            startTimeMillis = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Still reports an open period after super runs. A period already reported by a navigation
        // isn't reported a second time.
        reportPageDuration();
    }

    private void reportPageDuration() {
        if (startTimeMillis != 0) {
            // Converts elapsed milliseconds into whole seconds; for example, 95,400 ms is reported
            // as 95.
            StatisticsReporter.report(new StatisticsEvent(1, (int) (System.currentTimeMillis() - startTimeMillis) / 1000, "I2002_set_meal_page", "I2002_set_meal_page", AnalyticsParams.commonParams()));
            // The reset stops a second report when a navigation and onDestroy both happen.
            startTimeMillis = 0;
        }
    }
}
