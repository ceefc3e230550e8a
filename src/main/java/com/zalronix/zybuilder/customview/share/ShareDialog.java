/*
 * Builds its content in code, with no layout file, as a vertical list of four text rows. A tap
 * turns that row's label into a new ShareBean and passes the same bean to both listener methods.
 */
package com.zalronix.zybuilder.customview.share;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.zybuilder.httpbean.ShareBean;

/**
 * Lists the share targets (QQ, QQ空间, 微信, 朋友圈); a tap hands the target to the ShareListener.
 */
public class ShareDialog extends Dialog {
    private ShareListener shareListener;

    public ShareDialog(Context context) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // Text size 16 is in sp, while the padding values are raw pixels.
        for (String name : new String[]{"QQ", "QQ空间", "微信", "朋友圈"}) {
            TextView item = new TextView(context);
            item.setText(name);
            item.setTextSize(16);
            item.setPadding(48, 32, 48, 32);
            item.setOnClickListener(v -> {
                // The listener is read at tap time, so it may be set after construction; with none
                // set a tap does nothing, and no tap ever dismisses the dialog here.
                if (shareListener != null) {
                    ShareBean bean = new ShareBean(name);
                    // onItemClick always runs before onShareClick with the same bean, so a screen
                    // may override either one.
                    shareListener.onItemClick(bean);
                    shareListener.onShareClick(bean);
                }
            });
            list.addView(item);
        }
        setContentView(list);
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }
}
