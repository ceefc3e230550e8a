/*
 * When scanScroll is false, both touch handlers return false without calling ViewPager, so swipes
 * neither move pages nor are taken from child views.
 */
package com.zalronix.zybuilder.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off; its pages then change only through setCurrentItem.
 */
public class ViewPagerUtils extends ViewPager {
    /**
     * True by default, so the pager swipes normally until setScanScroll(false).
     */
    private boolean scanScroll = true;

    public ViewPagerUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scanScroll && super.onTouchEvent(ev);
    }
}
