/*
 * Binds each package of the course list to a row showing its exam direction with its name, its
 * price and its course hours.
 */
package com.zalronix.zybuilder.adapter;

import android.content.Context;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.common.recycler.ViewHolder;
import com.zalronix.zybuilder.common.recycler.adapter.CommonAdapter;
import com.zalronix.zybuilder.httpbean.CourseBean;

import java.util.List;

/**
 * A row of the package list: its exam and name, price and hours.
 */
public class CourseAdapter extends CommonAdapter<CourseBean.DataBean.TaoCanBean> {

    public CourseAdapter(Context context, List<CourseBean.DataBean.TaoCanBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, CourseBean.DataBean.TaoCanBean bean, int position) {
        // Direction and package name are joined with nothing between them.
        holder.setText(R.id.tvPackageName, bean.getFangXiang() + bean.getPackageName());
        // The price is shown as the bean holds it after a yuan sign, e.g. 1980 shows as "¥1980".
        holder.setText(R.id.tvPackagePrice, "¥" + bean.getPrice());
        // course_time2 is a format string filled with the hour count.
        holder.setText(R.id.tvPackageTime, mContext.getString(R.string.course_time2, bean.getCourseHour()));
    }
}
