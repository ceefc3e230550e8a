/*
 * Shows two pages, recorded courses and then live courses, in a pager that cannot be swiped and is
 * linked to a tab bar with dividers between tabs. It also reports page start or end to the
 * analytics agent when the fragment's visibility changes. All of the setup happens in loadData;
 * initView does nothing. loadData builds the child fragments and the adapter first, then links the
 * tabs to the pager, and sets the tab titles again after linking.
 */
package com.zalronix.zybuilder.fragment;

import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.adapter.CurriculumPagerAdapter;
import com.zalronix.zybuilder.utils.ViewPagerUtils;

import java.util.ArrayList;
import java.util.List;

public class ZYMyCurriculumFragment extends BaseFragment {

    @BindView(R.id.curriculum_tablayout)
    TabLayout curriculumTablayout;

    private CurriculumPagerAdapter pagerAdapter;

    private List<Fragment> fragments;
    @BindView(R.id.curriculum_viewpage)
    ViewPagerUtils curriculumViewpage;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mycurriculum;
    }

    @Override
    public void loadData() {
        // The first child of a TabLayout is its tab strip, a LinearLayout, so the dividers are
        // drawn between the tabs.
        LinearLayout linearLayout = (LinearLayout) curriculumTablayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.layout_divider_vertical));


        //Viewpager的适配器
        curriculumViewpage.setScanScroll(false);
        // The order of the list decides the tab order: index 0 is recorded and index 1 is live,
        // which matches the titles set below.
        fragments = new ArrayList<>();
        fragments.add(new ZYRecordingFragment());//录播
        fragments.add(new ZYLiveFragment());//直播

        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        pagerAdapter = new CurriculumPagerAdapter(getChildFragmentManager(), fragments);
        curriculumViewpage.setAdapter(pagerAdapter);
        curriculumTablayout.addTab(curriculumTablayout.newTab().setText(R.string.curri_recor));
        curriculumTablayout.addTab(curriculumTablayout.newTab().setText(R.string.curri_live));

        // Linking to the pager rebuilds the tabs from the adapter and replaces the two added
        // above, so the titles are set again afterwards.
        curriculumTablayout.setupWithViewPager(curriculumViewpage);
        // getTabAt(1) relies on the adapter having at least two pages, which holds for the two
        // fragments added above.
        curriculumTablayout.getTabAt(0).setText(R.string.curri_recor);
        curriculumTablayout.getTabAt(1).setText(R.string.curri_live);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A page start is logged only when the fragment is resumed, visible and its activity has
        // been created. Every other call, including hint changes before creation, logs a page end.
        if (isResumed() && isVisibleToUser && activityCreated)
            MobclickAgent.onPageStart(ZYMyCurriculumFragment.class.getSimpleName());
        else
            MobclickAgent.onPageEnd(ZYMyCurriculumFragment.class.getSimpleName());
    }

    @Override
    public void initView() {

    }
}
