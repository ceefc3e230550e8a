/*
 * Binds MyMsgCenterActivity's views. The constructor looks up the three badge text views into the
 * activity's fields and routes clicks on the notice, article and event rows and on the title back
 * button to its single onClick, which tells them apart by view id. unbind nulls the badge fields
 * and detaches the four click listeners. The click views are kept in fields only so unbind can
 * reach them.
 */
package com.zalronix.zybuilder.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.zybuilder.R;

public class MyMsgCenterActivity_ViewBinding implements Unbinder {
    private MyMsgCenterActivity target;

    private View msgNoticeView;
    private View msgArticleView;
    private View huoDongView;
    private View titleBackView;

    @UiThread
    public MyMsgCenterActivity_ViewBinding(MyMsgCenterActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyMsgCenterActivity_ViewBinding(final MyMsgCenterActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, and names
        // the field in the message.
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
        target.tvNotice2 = Utils.findRequiredViewAsType(source, R.id.tvNotice2, "field 'tvNotice2'", TextView.class);
        target.tvNotice3 = Utils.findRequiredViewAsType(source, R.id.tvNotice3, "field 'tvNotice3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlMsgNotice, "method 'onClick'");
        msgNoticeView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous click has been
        // handled, so a double tap opens one message list.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlMsgArticle, "method 'onClick'");
        msgArticleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlHuoDong, "method 'onClick'");
        huoDongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyMsgCenterActivity target = this.target;
        // A second unbind fails fast instead of working on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNotice = null;
        target.tvNotice2 = null;
        target.tvNotice3 = null;

        // Clearing the listeners drops the views' references to the activity.
        msgNoticeView.setOnClickListener(null);
        msgNoticeView = null;
        msgArticleView.setOnClickListener(null);
        msgArticleView = null;
        huoDongView.setOnClickListener(null);
        huoDongView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
