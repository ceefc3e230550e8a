/*
 * A FrameLayout holding a screen's content and, when asked, an empty-state view. The empty view is
 * inflated once on first use and added as a child; switching states only changes child visibility,
 * so content views keep their state.
 */
package com.zalronix.zybuilder.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalronix.zybuilder.R;

/**
 * Holds a screen's content and can show an empty state with a message in its place.
 */
public class MultipleStatusView extends FrameLayout {
    /**
     * Null until the first showEmpty call.
     */
    private View emptyView;

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showEmpty() {
        // Falls back to the app's own empty text.
        showEmpty(getContext().getString(R.string.strEmpty));
    }

    public void showEmpty(String message) {
        // Inflated only once; later calls reuse it and only change its text.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_status_empty, this, false);
            // Added as the last child, so it is drawn over the content.
            addView(emptyView);
        }
        ((TextView) emptyView.findViewById(R.id.tvStatusEmpty)).setText(message);
        show(emptyView);
    }

    public void showContent() {
        show(null);
    }

    /** Shows the given state view alone, or the content when it is null. */
    private void show(View stateView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Content means every child except the empty view: with stateView null the content
            // shows and the empty view is hidden; with stateView set only that child shows.
            boolean visible = stateView == null ? child != emptyView : child == stateView;
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
