/*
 * Abstract hook that receives a NiceViewHolder together with its BaseNiceDialog.
 */
package com.zalronix.zybuilder.customview.nicedialog;

/**
 * Fills a NiceDialog's views once its layout is inflated.
 */
public abstract class ViewConvertListener {
    protected abstract void convertView(NiceViewHolder holder, BaseNiceDialog dialog);
}
