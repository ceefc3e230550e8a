/*
 * Shows a two-item list dialog and reports the picked item to an optional listener as a 1-based
 * index: 1 for the first item, 2 for the second.
 */
package com.zalronix.zybuilder.customview;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * The rating prompt: choice 1 rates the app in the store, choice 2 gives feedback.
 */
public class ChoiceDialog {
    private final Context context;
    /**
     * With no listener set, a pick only closes the list.
     */
    private OnChoiceListener listener;

    public interface OnChoiceListener {
        void onChoice(int index);
    }

    public ChoiceDialog(Context context) {
        this.context = context;
    }

    public void setOnChoiceListener(OnChoiceListener listener) {
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle("觉得好用就给个好评吧")
                .setItems(new String[]{"去评分", "意见反馈"}, (dialog, which) -> {
                    if (listener != null) {
                        // which is 0-based, so adding one turns the items into choices 1 and 2.
                        listener.onChoice(which + 1);
                    }
                })
                .show();
    }
}
