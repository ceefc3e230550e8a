/*
 * Binds each news article to a row with its title, creation time and a cover picture loaded by
 * Glide.
 */
package com.zalronix.zybuilder.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.common.recycler.ViewHolder;
import com.zalronix.zybuilder.common.recycler.adapter.CommonAdapter;
import com.zalronix.zybuilder.httpbean.FoundBean;

import java.util.List;

/**
 * A row of the news list: the article's cover picture, title and date.
 */
public class FoundAdapter extends CommonAdapter<FoundBean.DataBean.DateBean> {

    public FoundAdapter(Context context, List<FoundBean.DataBean.DateBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, FoundBean.DataBean.DateBean bean, int position) {
        holder.setText(R.id.tvFoundTitle, bean.getBiaoTi());
        // The creation time is shown as the server sends it.
        holder.setText(R.id.tvFoundTime, bean.getCreateTime());
        ImageView cover = holder.getView(R.id.ivFound);
        // Glide fetches the cover off the main thread and shows the placeholder until it arrives;
        // tying the request to mContext lets Glide stop it with that context's lifecycle.
        Glide.with(mContext).load(bean.getFengMianTu()).placeholder(R.drawable.found_cover_placeholder).into(cover);
    }
}
