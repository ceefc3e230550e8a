/*
 * Hosts four course tabs in a ViewPager under a sliding tab strip and times how long the page
 * stays visible. initView builds the tab fragments, and loadData then shows a two-step guide over
 * the two purchase tabs unless a stored flag says it was already seen. The lifecycle and
 * visibility callbacks share one visit start time. Becoming visible or resuming starts it. Hiding,
 * pausing, leaving the view or tapping a header button reports the elapsed seconds through
 * reportStayDuration, which resets the start time so each visit counts once.
 */
package com.zalronix.zybuilder.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.gyf.immersionbar.ImmersionBar;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.activity.ZYFuntalkActivity;
import com.zalronix.zybuilder.activity.ZYMyCurriculumActivity;
import com.zalronix.zybuilder.flycotablayout.SlidingTabLayout;
import com.zalronix.zybuilder.statistics.AnalyticsParams;
import com.zalronix.zybuilder.statistics.StatisticsEvent;
import com.zalronix.zybuilder.statistics.StatisticsReporter;
import com.zalronix.zybuilder.utils.PrefsUtil;

import java.util.ArrayList;

public class CourseFragment extends BaseFragment {

    @BindView(R.id.slTab)
    SlidingTabLayout slTab;
    @BindView(R.id.vpCourse)
    ViewPager vpCourse;
    @BindView(R.id.top_bar_layout)
    RelativeLayout rlTop;
    @BindView(R.id.viewTop)
    View viewTop;

    /**
     * Milliseconds since the epoch when the current visit began, or 0 while no visit is being
     * timed.
     */
    private long visitStartTime;
    private ArrayList<Fragment> fragments;

    private String[] getTabTitles() {
        // Titles pair by index with the fragments list built in initView, so both must change
        // together.
        return new String[]{"一级建造师", "二级建造师", "已购课程", "已购直播"};
    }

    @Override
    public void initView() {
        fragments = new ArrayList<>();
        fragments.clear();
        fragments.add(CourseItemFragment.newInstance("3"));
        fragments.add(CourseItemFragment.newInstance("4"));
        fragments.add(new CourseItemBuyCourseFragment());
        fragments.add(new CourseItemBuyLiveFragment());
        // Tab i shows fragments.get(i), starting on tab 0, whose title is then drawn in fake bold.
        slTab.setViewPager(vpCourse, getTabTitles(), getActivity(), fragments, 0);
        slTab.getTitleView(0).getPaint().setFakeBoldText(true);
        // With four pages, a limit of 4 keeps every tab's fragment alive across switches, so none
        // is rebuilt.
        vpCourse.setOffscreenPageLimit(4);
    }

    // Shows the guide over the purchased tabs once
    private void showCourseGuide() {
        // The stored flag stays 0 until the guide's page-change callback writes 1.
        // alwaysShow(true) leaves the decision to this flag rather than to the guide library's own
        // record.
        if ((int) PrefsUtil.get(activity, "courseGuide", 0) != 1) {
            NewbieGuide.with(this)
                    .setLabel(String.valueOf(1))
                    .alwaysShow(true)
                    .addGuidePage(
                            GuidePage.newInstance()
                                    .addHighLight(slTab.getTitleView(2))
                                    .setLayoutRes(R.layout.guide_course_1)
                    )
                    .addGuidePage(
                            GuidePage.newInstance()
                                    .addHighLight(slTab.getTitleView(3))
                                    .setLayoutRes(R.layout.guide_course_2)
                    )
                    .setOnPageChangedListener(new OnPageChangedListener() {
                        @Override
                        public void onPageChanged(int page) {
                            PrefsUtil.put(activity, "courseGuide", 1);
                        }
                    })
                    .show();
        }
    }

    @OnClick({R.id.tvMyCourse, R.id.ivKeFu})
    public void onClick(View view) {
        // The visit is closed before another activity starts, so the onPause that follows finds
        // the start time at 0 and reports nothing twice.
        reportStayDuration();
        // Only two ids are bound, so any id other than ivKeFu means tvMyCourse.
        if (view.getId() == R.id.ivKeFu) {
            startActivity(new Intent(activity, ZYFuntalkActivity.class));
        } else {
            startActivity(new Intent(activity, ZYMyCurriculumActivity.class));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course2;
    }

    @Override
    public void loadData() {
        super.loadData();
        showCourseGuide();
    }

    @Override
    public void onDataReceived(Object response) {

    }

    @Override
    public void onDataReceived(Object response, Object req) {

    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Both branches make ImmersionBar adjust viewTop for the status bar height. Where dark
        // status-bar text is unsupported, the status bar is also given the black color.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .titleBar(viewTop)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.black)
                    .titleBar(viewTop)
                    .init();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // For a ViewPager page, visibility changes drive the timer, and becoming visible starts a
        // new visit.
        if (isVisibleToUser) {
            visitStartTime = System.currentTimeMillis();
        } else {
            // Hiding the page ends the visit.
            reportStayDuration();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 0 means no visit is being timed. A start already set by setUserVisibleHint is kept, and
        // a page resumed while hidden starts none.
        if (visitStartTime == 0 && getUserVisibleHint()) {
            visitStartTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        reportStayDuration();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        reportStayDuration();
    }

    // Reports the time spent on this page in seconds, then resets the start time
    private void reportStayDuration() {
        if (visitStartTime != 0) {
            // Example: a start of 10,000 and a current time of 25,500 give 15,500 ms, reported as
            // 15 seconds because integer division drops the fraction.
            StatisticsReporter.report(new StatisticsEvent(0, (int) (System.currentTimeMillis() - visitStartTime) / 1000, "I2001_course_page", "I2001_course_page", AnalyticsParams.commonParams()));
            // The reset to 0 lets onPause, onDestroyView, onClick and hiding all call this while
            // each visit is reported only once.
            visitStartTime = 0;
        }
    }
}
