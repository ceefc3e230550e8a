/*
 * Builds a pager of MyOrderFragment pages, one per entry of STATES, and gives the same titles to
 * the sliding tab bar. The fragments and titles both come from STATES, so the two lists always
 * have the same length.
 */
package com.zalronix.zybuilder.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.adapter.CurriculumPagerAdapter;
import com.zalronix.zybuilder.flycotablayout.SlidingTabLayout;
import com.zalronix.zybuilder.fragment.MyOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * My orders: one tab per order state (1 待付款 … 5 交易关闭), each listing that state's orders.
 */
public class ZYMyOrderActivity extends BaseActivity {
    /**
     * Tab titles in order. A title's index plus one is the state code its page requests, so
     * reordering changes which orders a tab shows.
     */
    private static final String[] STATES = {"待付款", "部分付款", "已付款", "交易完成", "交易关闭"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.title_text)).setText(R.string.my_order_title);
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < STATES.length; i++) {
            // State codes start at 1: index 0 gives "1" and index 4 gives "5".
            fragments.add(MyOrderFragment.newInstance(String.valueOf(i + 1)));
        }
        ViewPager pager = findViewById(R.id.vpOrder);
        pager.setAdapter(new CurriculumPagerAdapter(getSupportFragmentManager(), fragments));
        ((SlidingTabLayout) findViewById(R.id.slOrderTab)).setViewPager(pager, STATES, 0);
    }
}
