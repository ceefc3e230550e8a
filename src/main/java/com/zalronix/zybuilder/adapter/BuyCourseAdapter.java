/*
 * Binds each bought course to one row of the given layout, showing its package type and subject
 * joined by a single space.
 */
package com.zalronix.zybuilder.adapter;

import android.content.Context;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.common.recycler.ViewHolder;
import com.zalronix.zybuilder.common.recycler.adapter.CommonAdapter;
import com.zalronix.zybuilder.httpbean.APIKeChengAllListBean;

import java.util.List;

/**
 * A row of the bought courses: the package and its subject.
 */
public class BuyCourseAdapter extends CommonAdapter<APIKeChengAllListBean> {

    public BuyCourseAdapter(Context context, List<APIKeChengAllListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, APIKeChengAllListBean bean, int position) {
        // String concatenation prints a null part as the word "null", so a course with no subject
        // still shows its package type.
        holder.setText(R.id.tvCourseName, bean.getPackageTypeName() + " " + bean.getSubjectName());
    }
}
