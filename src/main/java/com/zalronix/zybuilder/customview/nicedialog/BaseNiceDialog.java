/*
 * Base for layout-driven dialog fragments. Subclasses give a layout id and fill it in convertView;
 * the size, gravity, dimming and cancelability set by chained calls are applied to the window in
 * onStart. For width, 0 fills the screen minus the margin on each side, a positive value is in dp,
 * and -1 or -2 pass straight through as match or wrap. Height takes the same dp and pass-through
 * rules but has no 0 case.
 */
package com.zalronix.zybuilder.customview.nicedialog;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog fragment whose size, place and dimming are set by chained calls before show.
 * Width and height: a positive value is in dp, -1 fills the screen, -2 wraps the content; a width
 * of 0 fills the screen less the margin (dp) on each side.
 */
public abstract class BaseNiceDialog extends DialogFragment {
    /**
     * In dp, used only when width is 0.
     */
    private int margin;
    /**
     * Defaults to 0, meaning full width less twice the margin.
     */
    private int width;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private float dimAmount = 0.5f;
    private int gravity = Gravity.CENTER;
    /**
     * When false, neither back nor a tap outside closes the dialog.
     */
    private boolean outCancel = true;

    public abstract int intLayoutId();

    public abstract void convertView(NiceViewHolder holder, BaseNiceDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the title bar so the layout fills the window.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is filled by convertView before it is returned, so subclasses may set texts and
        // listeners there.
        View view = inflater.inflate(intLayoutId(), container, false);
        convertView(new NiceViewHolder(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing happens in onStart because the dialog's window exists by then; on a null window
        // the size settings are skipped, but cancelability is still applied.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;
            params.gravity = gravity;
            // Example: a 1080 px wide screen at density 3 with margin 20 gives 1080 - 2*60 = 960
            // px.
            if (width == 0) {
                params.width = getResources().getDisplayMetrics().widthPixels - 2 * dp(margin);
            } else if (width > 0) {
                // Width 300 at density 3 gives 900 px.
                params.width = dp(width);
            } else {
                // Negative values (-1 match, -2 wrap) are already layout-param constants.
                params.width = width;
            }
            // A height of 0 is passed through as 0, not treated like width's 0.
            params.height = height > 0 ? dp(height) : height;
            window.setAttributes(params);
        }
        // Applied on every start, so changing outCancel before a restart takes effect then.
        setCancelable(outCancel);
    }

    private int dp(int value) {
        // The cast truncates: 1.5 density times 15 dp gives 22 px, not 23.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public BaseNiceDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseNiceDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseNiceDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseNiceDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseNiceDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseNiceDialog show(FragmentManager manager) {
        // Uses the current time as the tag so that each show gets its own tag; two shows in the
        // same millisecond share one.
        show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }
}
