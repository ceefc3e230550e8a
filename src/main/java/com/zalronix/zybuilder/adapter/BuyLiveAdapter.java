/*
 * Binds each live class to one row of the given layout: its class name in one text view and its
 * running time in another.
 */
package com.zalronix.zybuilder.adapter;

import android.content.Context;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.common.recycler.ViewHolder;
import com.zalronix.zybuilder.common.recycler.adapter.CommonAdapter;
import com.zalronix.zybuilder.httpbean.APIKeChengAllListBean;

import java.util.List;

/**
 * A row of a live list: the class name and when it runs.
 */
public class BuyLiveAdapter extends CommonAdapter<APIKeChengAllListBean> {

    public BuyLiveAdapter(Context context, List<APIKeChengAllListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, APIKeChengAllListBean bean, int position) {
        holder.setText(R.id.tvLiveName, bean.getLiveClaaName());
        // Start and end are shown exactly as the bean gives them, joined by " - "; no date parsing
        // or formatting happens here.
        holder.setText(R.id.tvLiveTime, bean.getStartTime() + " - " + bean.getEndTime());
    }
}
