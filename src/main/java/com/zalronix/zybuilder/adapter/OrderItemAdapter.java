/*
 * Binds each item of an order to a row showing its package name and the amount paid.
 */
package com.zalronix.zybuilder.adapter;

import android.content.Context;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.common.recycler.ViewHolder;
import com.zalronix.zybuilder.common.recycler.adapter.CommonAdapter;
import com.zalronix.zybuilder.httpbean.ZYOrderDetails;

import java.util.List;

/**
 * The items of an order: name and price of each.
 */
public class OrderItemAdapter extends CommonAdapter<ZYOrderDetails.DataBean> {
    public OrderItemAdapter(Context context, List<ZYOrderDetails.DataBean> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, ZYOrderDetails.DataBean item, int position) {
        holder.setText(R.id.tvItemName, item.getPackageName());
        // A full-width currency sign is prefixed to the paid amount, which is shown unformatted.
        holder.setText(R.id.tvItemPrice, "￥" + item.getPayCash());
    }
}
