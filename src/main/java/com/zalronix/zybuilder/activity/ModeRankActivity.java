/*
 * Shows the mock-exam ranking screen for one subject: a carousel of ads fetched through
 * AdPresenter, and a pager with two tabs holding the user's own ranking and the whole-site
 * ranking. Banner data arrives in onBannerLoaded and is kept index-aligned with the slide images,
 * so OnBannerClick can open the tapped entry in ZYWebViewActivity. Sharing runs in steps. The
 * share button asks ShareHelper for the user's result, and showData receives it and opens a result
 * card. The card's share button snapshots the card into shareBitmap and opens ShareDialog, and
 * shareListener sends that bitmap after a permission check.
 */
package com.zalronix.zybuilder.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.customview.ArcProgress;
import com.zalronix.zybuilder.customview.nicedialog.BaseNiceDialog;
import com.zalronix.zybuilder.customview.nicedialog.NiceDialog;
import com.zalronix.zybuilder.customview.nicedialog.NiceViewHolder;
import com.zalronix.zybuilder.customview.nicedialog.ViewConvertListener;
import com.zalronix.zybuilder.customview.share.ShareDialog;
import com.zalronix.zybuilder.customview.share.ShareListener;
import com.zalronix.zybuilder.flycotablayout.SlidingTabLayout;
import com.zalronix.zybuilder.fragment.AllModeRankFragment;
import com.zalronix.zybuilder.fragment.MyModeRankFragment;
import com.zalronix.zybuilder.golbal.ZYApplicationLike;
import com.zalronix.zybuilder.httpbean.BannerAdBean;
import com.zalronix.zybuilder.httpbean.EmptyBean;
import com.zalronix.zybuilder.httpbean.ModeShareBean;
import com.zalronix.zybuilder.httpbean.ShareBean;
import com.zalronix.zybuilder.httpbean.ZYInformationCarousel;
import com.zalronix.zybuilder.presenter.AdPresenter;
import com.zalronix.zybuilder.presenter.ShareHelper;
import com.zalronix.zybuilder.service.RankContract;
import com.zalronix.zybuilder.utils.BannerImageLoader;
import com.zalronix.zybuilder.utils.ListUtils;
import com.zalronix.zybuilder.utils.PermissionUtils;
import com.zalronix.zybuilder.utils.ShareUtils;
import com.zalronix.zybuilder.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

//模考排名页面
public class ModeRankActivity extends BaseActivity implements OnBannerListener, RankContract.RankView {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.vpMode)
    ViewPager vpMode;
    @BindView(R.id.slTab)
    SlidingTabLayout slTab;

    private List<String> bannerUrls;        //存放banner地址
    /**
     * Entries shown in the banner, in the same order as bannerUrls; null until the first non-empty
     * load, which OnBannerClick checks before indexing.
     */
    private List<ZYInformationCarousel.DataBean> bannerData;

    /**
     * Titles pair by index with fragments: index 0 is MyModeRankFragment and index 1 is
     * AllModeRankFragment.
     */
    private String tabTitles[] = {"我的排名", "全站排名"};
    private ArrayList<Fragment> fragments;
    private AdPresenter adPresenter;

    /**
     * Taken from the intent extra subject_id, or 3 when absent; passed to both fragments and sent
     * as text with share requests.
     */
    private int subjectId;
    /**
     * Kept in a field so shareListener can dismiss it after a channel is picked.
     */
    private ShareDialog shareDialog;

    private ShareHelper shareHelper;
    /**
     * Snapshot of the result card; null until the card's share button is tapped, and shareListener
     * refuses to send without it.
     */
    private Bitmap shareBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mode_rank;
    }

    @Override
    public void initData() {
        bannerUrls = new ArrayList<>();
        fragments = new ArrayList<>();
        ZYApplicationLike.getInstance().addActivity(this);
        subjectId = getIntent().getIntExtra("subject_id", 3);
        // The presenter is given this activity, and its ad results come back through the banner
        // callbacks below.
        adPresenter = new AdPresenter(this, "?method=JianZaoApi.JZSTiKuV4.WangQiMoKaoList&v=4");
        adPresenter.requestData();
        // Fragments are added before setViewPager is called, and their positions must match
        // tabTitles.
        fragments.add(MyModeRankFragment.newInstance(subjectId));
        fragments.add(AllModeRankFragment.newInstance(subjectId));
        slTab.setViewPager(vpMode, tabTitles, this, fragments, 0);
        // Tab 0 is the one setViewPager selects first, so its title starts out bold.
        slTab.getTitleView(0).getPaint().setFakeBoldText(true);
        shareHelper = new ShareHelper(this);
    }

    //点击banner
    @Override
    public void OnBannerClick(int position) {
        // Guards against a tap before any data has loaded, or a position past the filtered list.
        if (bannerData != null && position < bannerData.size()) {
            ZYInformationCarousel.DataBean informationCarousel = bannerData.get(position);
            String title = informationCarousel.getNewTitle();
            String newSrc = informationCarousel.getNewSrc();
            // Entries without a link address do nothing when tapped.
            if (!TextUtils.isEmpty(newSrc)) {
                //跳转到广告
                Intent intent = new Intent(context, ZYWebViewActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("url", newSrc);
                startActivity(intent);
            }
        }
    }

    //返回、客服和分享点击事件
    @OnClick({R.id.ivBack, R.id.tvKf, R.id.tvShare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                this.finish();
                break;
            case R.id.tvKf:
                startActivity(new Intent(context, ZYFuntalkActivity.class));
                break;
            case R.id.tvShare:
                // This only starts the request; the result comes back through showData, which
                // opens the result card.
                shareHelper.requestShare("" + subjectId);
                break;

        }
    }

    //获取banner信息
    @Override
    public void onBannerLoaded(List<ZYInformationCarousel.DataBean> entries) {
        // With a null or empty list the banner is hidden rather than started with no slides.
        if (entries != null && entries.size() > 0 && banner != null) {
            if (this.bannerData != null && this.bannerData.size() != 0) {
                this.bannerData.clear();
            }
            // A fresh list replaces the old one on each load, so entries from an earlier load
            // never mix with these.
            this.bannerData = new ArrayList<>();
            if (bannerUrls != null && bannerUrls.size() != 0) {
                bannerUrls.clear();
            }
            // Null entries and entries without an image address are left out of bannerUrls and
            // bannerData, so a slide's position is its entry's.
            for (int i = 0; i < entries.size(); i++) {
                ZYInformationCarousel.DataBean bean = entries.get(i);
                if (bean != null) {
                    String newImage = bean.getNewImage();
                    if (!TextUtils.isEmpty(newImage)) {
                        bannerUrls.add(newImage);
                        bannerData.add(bean);
                    }
                }
            }

            // Autoplays every 3000 ms with this activity as click listener, so a tap reaches
            // OnBannerClick with the slide index, which is also the bannerData index.
            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                    .setImageLoader(new BannerImageLoader())
                    .setImages(bannerUrls)
                    .setBannerAnimation(Transformer.Default)
                    .setDelayTime(3000)
                    .isAutoPlay(true)
                    .setIndicatorGravity(BannerConfig.CENTER)
                    .setOnBannerListener(this)
                    .start();
        } else {
            if (banner != null) {
                banner.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Handles a channel picked in ShareDialog: sends shareBitmap through ShareUtils once
     * permission is granted, then closes the dialog.
     */
    private ShareListener shareListener = new ShareListener() {
        @Override
        public void onShareClick(ShareBean shareBean) {
            // The dismissal below runs as soon as requestPermission returns; it does not wait for
            // onGranted.
            PermissionUtils.requestPermission(ModeRankActivity.this, 8, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted(int permissionRequestCode) {
                    if (shareBitmap == null) {
                        ToastUtils.show("请重试");
                        return;
                    }
                    // Each of the four recognised names maps to channel 0, 1, 2 or 3; any other
                    // name sends nothing.
                    switch (shareBean.getName()) {
                        case "QQ":
                            ShareUtils.ShareSender.shareImage(context, 0, shareBitmap);
                            break;
                        case "QQ空间":
                            ShareUtils.ShareSender.shareImage(context, 1, shareBitmap);
                            break;
                        case "微信":
                            ShareUtils.ShareSender.shareImage(context, 2, shareBitmap);
                            break;
                        case "朋友圈":
                            ShareUtils.ShareSender.shareImage(context, 3, shareBitmap);
                            break;
                    }
                }

            });
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }
    };


    /**
     * Left empty; this screen takes no action on these callbacks.
     */
    @Override
    public void onExtraResult(Object first, Object second) {

    }

    //广告
    @Override
    public void onBannerAdLoaded(BannerAdBean bannerAdBean) {

    }

    //分享结果
    @Override
    public void showData(Object data) {
        // The cast assumes the presenter delivers a ModeShareBean. result is compared as the exact
        // text "true", so any other value, including "True", shows the error toast.
        ModeShareBean bean = (ModeShareBean) data;
        if (bean.getResult().equals("true")) {
            showShareDialog(bean);
        } else {
            ToastUtils.show("分享出错");
        }
    }

    @Override
    public void onEmptyResult(EmptyBean emptyBean) {

    }

    //显示分享
    private void showShareDialog(final ModeShareBean shareBean) {
        if (shareBean == null) {
            return;
        }
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_mode_share)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, final BaseNiceDialog dialog) {
                        // Rank and beaten count are shown as received; the beaten count fills the
                        // modeBeatAll2 format string.
                        holder.setText(R.id.tvRank, "排名：NO." + shareBean.getData().getMinCi());
                        holder.setText(R.id.tvBeat, String.format(getResources().getString(R.string.modeBeatAll2), "" + shareBean.getData().getJiBai()));
                        try {
                            // Drops the last character when the rate contains a percent sign, e.g.
                            // "85%" becomes "85", and writes it back into the bean so the reads
                            // below see the bare number.
                            if (shareBean.getData().getAccuracys().contains("%")) {
                                shareBean.getData().setAccuracys(shareBean.getData().getAccuracys().substring(0, shareBean.getData().getAccuracys().length() - 1));
                            }
                            ArcProgress arcProgress = holder.getView(R.id.progressShare);
                            arcProgress.setMax(100);
                            if (ListUtils.isNotEmpty(shareBean.getData().getAccuracys())) {
                                // parseInt needs a whole number. "85" sets the arc to 85 out of
                                // 100, but "85.5" throws, and the empty catch leaves the arc and
                                // the rate text as the layout had them.
                                arcProgress.setProgress(Integer.parseInt(shareBean.getData().getAccuracys()));
                                holder.setText(R.id.tvZhengQueLv, shareBean.getData().getAccuracys() + "%");//正确率
                            } else {
                                holder.setText(R.id.tvZhengQueLv, "0%");
                                arcProgress.setProgress(0);
                            }
                        } catch (Exception e) {
                        }
                        // Final so the share click handler can snapshot this layout.
                        final RelativeLayout layout = holder.getView(R.id.rlBG);
                        holder.setOnClickListener(R.id.tvShare, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The snapshot is taken before dialog.dismiss, while the card is
                                // still attached and drawn; the new ShareDialog then shows over
                                // the page.
                                shareDialog = new ShareDialog(context);
                                shareDialog.setShareListener(shareListener);
                                layout.setDrawingCacheEnabled(true);
                                layout.buildDrawingCache();
                                shareBitmap = Bitmap.createBitmap(layout.getDrawingCache());
                                shareDialog.show();
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.ivClose, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setMargin(27)
                .setGravity(Gravity.CENTER)
                .show(getSupportFragmentManager());
    }

}
