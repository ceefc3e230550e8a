/*
 * Serves a fixed list of fragments to a ViewPager, one page per fragment in list order.
 */
package com.zalronix.zybuilder.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager, one fragment each, in the order of the list. Each page is told when it is
 * the one shown (setUserVisibleHint), which starts a BaseFragment's lazy load.
 */
public class CurriculumPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public CurriculumPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With BEHAVIOR_SET_USER_VISIBLE_HINT the pager calls setUserVisibleHint on each page as
        // it becomes current or stops being current.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        // The caller's list is kept as it is, not copied, so later changes to it need
        // notifyDataSetChanged.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
