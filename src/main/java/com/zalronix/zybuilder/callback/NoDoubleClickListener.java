/*
 * Click listener base that forwards a click to onSingleClick only when more than 1000 ms have
 * passed since the last forwarded click on this instance, so each listener keeps its own time.
 */
package com.zalronix.zybuilder.callback;

import android.view.View;

import java.util.Calendar;

public abstract class NoDoubleClickListener implements View.OnClickListener {

    public static final int INTERVAL = 1000;
    /**
     * Starting at 0 lets the first click through.
     */
    private long lastClickTime = 0;
    private static final String TAG = "NoDoubleListener";

    @Override
    public void onClick(View v) {
        // 获取当前系统时间（该方法的返回值为自 GMT 时间 1970 年 1 月 1 日 0 时 0 分 0 秒
        // 至系统当前时间的毫秒数）
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // 判断两次点击的间隔（如果小于设置的间隔，则不处理事件）
        if (currentTime - lastClickTime > INTERVAL) {
            lastClickTime = currentTime;
            // 处理两次点击的间隔大于设置间隔的时候的事件
            onSingleClick(v);
        }
    }

    protected abstract void onSingleClick(View v);
}
