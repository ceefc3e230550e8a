/*
 * A BaseNiceDialog that fills its layout with a title, a message, a cancel and a confirm text
 * taken from its arguments. The cancel button is hidden when its text is empty; cancel only closes
 * the dialog, while confirm closes it and then calls the listener.
 */
package com.zalronix.zybuilder.customview.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.customview.nicedialog.BaseNiceDialog;
import com.zalronix.zybuilder.customview.nicedialog.NiceViewHolder;

/**
 * A title, a message and one or two buttons. An empty cancel text leaves only the confirm button;
 * either button closes the dialog, confirm then tells its listener.
 */
public class TipDialog extends BaseNiceDialog {
    /**
     * Kept in a field, not the arguments, so it is absent after the system recreates the dialog.
     */
    private OnConfirmListener confirmListener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public static TipDialog newInstance(String title, String content, String cancel, String confirm) {
        Bundle args = new Bundle();
        // Order read back by index in convertView: 0 title, 1 content, 2 cancel, 3 confirm.
        args.putStringArray("texts", new String[]{title, content, cancel, confirm});
        TipDialog dialog = new TipDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public TipDialog setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_common_layout;
    }

    @Override
    public void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
        // Run from onCreateView, after arguments were set by newInstance.
        String[] texts = getArguments().getStringArray("texts");
        holder.setText(R.id.tv_dialog_title, texts[0]);
        holder.setText(R.id.tv_dialog_tip, texts[1]);
        holder.setText(R.id.tv_dialog_cancel, texts[2]);
        holder.setText(R.id.tv_verification_sure, texts[3]);
        // Null and empty texts both hide the cancel button.
        holder.getView(R.id.tv_dialog_cancel).setVisibility(TextUtils.isEmpty(texts[2]) ? View.GONE : View.VISIBLE);
        // Cancel only closes; no callback is made.
        holder.setOnClickListener(R.id.tv_dialog_cancel, v -> dismiss());
        holder.setOnClickListener(R.id.tv_verification_sure, v -> {
            // dismiss comes first, so the listener runs with the dialog already on its way out.
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
    }
}
