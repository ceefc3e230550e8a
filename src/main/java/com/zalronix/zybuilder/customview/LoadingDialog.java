/*
 * A modal dialog whose layout shows a message, built with its cancel behaviour and cancel callback
 * passed straight to Dialog.
 */
package com.zalronix.zybuilder.customview;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.zalronix.zybuilder.R;

/**
 * A small dialog with a spinner and a message, shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String message, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        // The content must be set before findViewById, which otherwise finds nothing.
        setContentView(R.layout.dialog_loading);
        ((TextView) findViewById(R.id.tvLoadingMessage)).setText(message);
    }
}
