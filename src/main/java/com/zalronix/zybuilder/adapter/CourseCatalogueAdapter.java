/*
 * Binds each lesson of a course's catalogue to an item_lesson row, showing its name and length and
 * tinting the name by whether it is playing; row taps are turned into position-only callbacks for
 * the player screen.
 */
package com.zalronix.zybuilder.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.common.recycler.ViewHolder;
import com.zalronix.zybuilder.common.recycler.adapter.CommonAdapter;
import com.zalronix.zybuilder.httpbean.ZYPlayLuBoBean;

import java.util.List;

/**
 * A row of the lesson catalogue: the lesson's name and length, in the accent colour while it
 * plays. A tap reaches the catalogue listener with the row's position.
 */
public class CourseCatalogueAdapter extends CommonAdapter<ZYPlayLuBoBean.DataBean> {

    /**
     * The listener receives just the tapped row's position, so it looks the lesson up in its own
     * copy of the list.
     */
    public interface OnCatalogueClickListener {
        void onItemClick(int position);
    }

    public CourseCatalogueAdapter(Context context, List<ZYPlayLuBoBean.DataBean> datas) {
        super(context, datas, R.layout.item_lesson);
    }

    public void setOnCatalogueClickListener(final OnCatalogueClickListener listener) {
        // Wraps the base adapter's item listener, dropping the item and forwarding only the
        // position.
        setOnItemClickListener((item, position) -> listener.onItemClick(position));
    }

    @Override
    protected void convert(ViewHolder holder, ZYPlayLuBoBean.DataBean bean, int position) {
        holder.setText(R.id.tvLessonName, bean.getLessonName());
        holder.setText(R.id.tvLessonInfo, bean.getShiChang());
        TextView name = holder.getView(R.id.tvLessonName);
        // The colour is set on every bind in both cases because recycled rows keep the last colour
        // they were given; to move the highlight, change isPlaying on the beans and rebind.
        name.setTextColor(ContextCompat.getColor(mContext, bean.isPlaying() ? R.color.colorAccent : R.color.black));
    }
}
