/*
 * A horizontal label-and-value row: the label comes from the android:text attribute in XML, and
 * the value TextView takes the remaining width and is set in code.
 */
package com.zalronix.zybuilder.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a details page: the label given as android:text on the left, the value beside it.
 */
public class TextTextHorView extends LinearLayout {
    private final TextView tvContent;

    public TextTextHorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Padding is in raw pixels, not dp.
        setPadding(32, 20, 32, 20);
        // Reads only android:text; other attributes are handled by LinearLayout.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        TextView tvTitle = new TextView(context);
        tvTitle.setText(a.getText(0));
        // The TypedArray is recycled right after the one value is read.
        a.recycle();
        tvTitle.setTextColor(0xFF666666);
        addView(tvTitle);
        tvContent = new TextView(context);
        tvContent.setTextColor(0xFF333333);
        tvContent.setPadding(24, 0, 0, 0);
        // A width of 0 with weight 1 gives the value all the width the label leaves.
        addView(tvContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setText(String text) {
        // Gravity is set on every call because the same view is used by both setters.
        tvContent.setGravity(Gravity.START);
        tvContent.setText(text);
    }

    /** The value at the right end of the row, as amounts are shown. */
    public void setTvContentRightText(String text) {
        // END gravity pushes the value to the right edge of its weighted area.
        tvContent.setGravity(Gravity.END);
        tvContent.setText(text);
    }
}
