/*
 * setViewPager rebuilds one equal-width text tab per title inside a horizontal container,
 * registers a page listener that recolors the tabs, and sets the start page; the overload taking
 * fragments first gives the pager an InnerPagerAdapter. A tab click moves the pager, whose page
 * change then recolors the tabs, and reports select or reselect to the optional
 * OnTabSelectListener. Tab index, title index and page index are taken to be the same number
 * throughout.
 */
package com.zalronix.zybuilder.flycotablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * A row of title tabs bound to a ViewPager: tapping a tab turns to its page, turning the page
 * marks its tab.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * Text color of the one selected tab; every other tab uses UNSELECTED_COLOR.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#1E88E5");
    private static final int UNSELECTED_COLOR = Color.parseColor("#666666");

    private final LinearLayout tabsContainer;
    private ViewPager viewPager;
    private OnTabSelectListener listener;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the container to the view's own width, so the zero-width, weight-1 tabs split
        // that width evenly instead of collapsing.
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Binds to a pager that already has its adapter; the titles name its pages in order. */
    public void setViewPager(ViewPager vp, String[] titles, int currentTab) {
        viewPager = vp;
        // Each call adds one more listener to the pager; none is removed here.
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabSelection(position);
            }
        });
        // Old tabs are removed so that child index i always matches title i.
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            addTab(i, titles[i]);
        }
        // setCurrentItem does not report a page that is already current (for example 0 on a new
        // pager), so the next line colors the tabs directly.
        vp.setCurrentItem(currentTab);
        updateTabSelection(currentTab);
    }

    /** Gives the pager an adapter over the fragments, then binds to it. */
    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, ArrayList<Fragment> fragments, int currentTab) {
        vp.setAdapter(new InnerPagerAdapter(fa, fragments));
        setViewPager(vp, titles, currentTab);
    }

    public TextView getTitleView(int tab) {
        // Null when tab lies outside 0 to the tab count minus one.
        return (TextView) tabsContainer.getChildAt(tab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void addTab(final int position, String title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // 12 dp converted to pixels; at a density of 2 this is 24 px on each side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        tab.setPadding(padding, 0, padding, 0);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new tab moves the pager, whose onPageSelected recolors the tabs, then reports
                // onTabSelect; tapping the tab already shown only reports onTabReselect.
                if (viewPager.getCurrentItem() != position) {
                    viewPager.setCurrentItem(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                } else if (listener != null) {
                    listener.onTabReselect(position);
                }
            }
        });
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    private void updateTabSelection(int position) {
        // A position outside the tabs leaves every tab in the unselected color.
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == position ? SELECTED_COLOR : UNSELECTED_COLOR);
        }
    }

    public interface OnTabSelectListener {
        void onTabSelect(int position);

        void onTabReselect(int position);
    }

    private static class InnerPagerAdapter extends FragmentPagerAdapter {
        /**
         * The caller's list itself, not a copy; it supplies both the page count and each page.
         */
        private final ArrayList<Fragment> fragments;

        InnerPagerAdapter(FragmentActivity fa, ArrayList<Fragment> fragments) {
            // The pages learn that they are shown through setUserVisibleHint, which lazy loading
            // waits for.
            super(fa.getSupportFragmentManager(), BEHAVIOR_SET_USER_VISIBLE_HINT);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
