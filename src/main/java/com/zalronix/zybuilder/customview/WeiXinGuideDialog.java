/*
 * A dialog showing a QR image loaded with Glide; tapping the card body copies the given WeChat id,
 * shows a toast and opens WeChat. setData must be called before the tap does anything.
 */
package com.zalronix.zybuilder.customview;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.utils.ClipboardUtils;
import com.zalronix.zybuilder.utils.ToastUtils;

/**
 * The study planner's WeChat card: the QR image; a tap copies the WeChat id and opens WeChat.
 */
public class WeiXinGuideDialog extends Dialog {
    private final Activity activity;

    public WeiXinGuideDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.dialog_planner);
        // The close icon only dismisses the dialog; nothing else is reset.
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    public void setData(String imgUrl, String weiXinId) {
        // Glide loads the image asynchronously, tied to the activity's lifecycle.
        Glide.with(activity).load(imgUrl).into((ImageView) findViewById(R.id.iv_code));
        // Each setData call replaces the tap handler, so the most recent id is the one copied.
        findViewById(R.id.planner_body).setOnClickListener(v -> {
            ClipboardUtils.copy(activity, weiXinId);
            ToastUtils.show("微信号已复制到粘贴板");
            // The id is copied before WeChat opens, so it is already on the clipboard when WeChat
            // starts.
            ClipboardUtils.openWeChat(activity);
        });
    }

    public void showDialog() {
        show();
    }
}
