/*
 * A BaseNiceDialog configured in place: a layout id plus a listener that fills the layout's views,
 * set in chained calls after init.
 */
package com.zalronix.zybuilder.customview.nicedialog;

/**
 * A BaseNiceDialog built in place: a layout id and a listener that fills the layout's views.
 */
public class NiceDialog extends BaseNiceDialog {
    /**
     * 0 until setLayoutId, and inflating 0 fails, so set it before show.
     */
    private int layoutId;
    private ViewConvertListener convertListener;

    public static NiceDialog init() {
        return new NiceDialog();
    }

    public NiceDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public int intLayoutId() {
        return layoutId;
    }

    @Override
    public void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
        // The listener must be set before the view is created; none set throws here.
        convertListener.convertView(holder, dialog);
    }
}
