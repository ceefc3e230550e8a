/*
 * Binds each line of a live session's introduction to one row of the given layout.
 */
package com.zalronix.zybuilder.adapter;

import android.content.Context;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.common.recycler.ViewHolder;
import com.zalronix.zybuilder.common.recycler.adapter.CommonAdapter;

import java.util.List;

/**
 * One line of a live session's introduction.
 */
public class LiveDetailAdapter extends CommonAdapter<String> {

    public LiveDetailAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, String line, int position) {
        // Each string fills the single tvIntro view as it stands.
        holder.setText(R.id.tvIntro, line);
    }
}
