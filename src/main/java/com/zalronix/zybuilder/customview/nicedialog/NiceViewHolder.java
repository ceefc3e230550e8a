/*
 * Wraps a dialog layout's root view and looks child views up by id once, keeping them in a sparse
 * array for the dialog's later calls.
 */
package com.zalronix.zybuilder.customview.nicedialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * The views of a dialog's layout, found by id once and kept.
 */
public class NiceViewHolder {
    /**
     * Filled lazily, one entry per id asked for.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public NiceViewHolder(View convertView) {
        this.convertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // A miss searches the root once; a hit skips findViewById.
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong type throws ClassCastException at the caller.
        return (T) view;
    }

    public void setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        // The id must name a TextView or subclass, else the cast in getView fails.
        textView.setText(text);
    }

    public void setTextColor(int viewId, int color) {
        TextView textView = getView(viewId);
        textView.setTextColor(color);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        // Works for any view type, so no cast beyond View is needed.
        getView(viewId).setOnClickListener(listener);
    }
}
