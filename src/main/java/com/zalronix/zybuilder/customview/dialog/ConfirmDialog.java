/*
 * A DialogFragment that builds an AlertDialog from four texts in its arguments: title, message,
 * left and right button. The right text is always the positive button; the left becomes the
 * negative button unless single is set or its text is empty. AlertDialog closes itself after a
 * button's listener runs.
 */
package com.zalronix.zybuilder.customview.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A title, a message and a left and a right button (only the right one when single); a tap
 * tells the button's listener and closes the dialog.
 */
public class ConfirmDialog extends DialogFragment {
    /**
     * Kept only in fields, not in the arguments, so a dialog the system recreates has no listeners
     * and its buttons only close it.
     */
    private ConfirmDialogListener leftListener;
    private ConfirmDialogListener rightListener;
    /**
     * Defaults to false, so two buttons show unless set.
     */
    private boolean singleButton;

    public interface ConfirmDialogListener {
        void onClick();
    }

    public static ConfirmDialog newInstance(String title, String message, String left, String right) {
        Bundle args = new Bundle();
        // The array order is what onCreateDialog reads back by index: 0 title, 1 message, 2 left,
        // 3 right.
        args.putStringArray("texts", new String[]{title, message, left, right});
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public ConfirmDialog setOnLeftClickListener(ConfirmDialogListener listener) {
        leftListener = listener;
        return this;
    }

    public ConfirmDialog setOnRightClickListener(ConfirmDialogListener listener) {
        rightListener = listener;
        return this;
    }

    public ConfirmDialog setSingleButton(boolean single) {
        singleButton = single;
        return this;
    }

    public void show(FragmentManager manager) {
        // A fixed tag, so every instance is added under the same tag.
        show(manager, "ConfirmDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws if the dialog was not made through newInstance.
        String[] texts = requireArguments().getStringArray("texts");
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(texts[0])
                .setMessage(texts[1])
                .setPositiveButton(texts[3], (d, w) -> {
                    if (rightListener != null) rightListener.onClick();
                });
        // An empty or null left text also drops the left button, even when single is false.
        if (!singleButton && !TextUtils.isEmpty(texts[2])) {
            builder.setNegativeButton(texts[2], (d, w) -> {
                if (leftListener != null) leftListener.onClick();
            });
        }
        return builder.create();
    }
}
