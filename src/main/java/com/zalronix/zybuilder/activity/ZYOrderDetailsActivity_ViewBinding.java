/*
 * Looks up every view the order details screen needs in the source view and stores each one in the
 * activity's fields. It also wires a set of clickable views to the activity's onClick. A field
 * lookup fails at once, naming the field, when its id is missing; a click lookup fails naming
 * "method 'onClick'". unbind reverses both: it clears every field and listener and drops the
 * target, so a second unbind throws. The field list in the constructor must stay in step with the
 * one in unbind, and CLICK_IDS with clickViews.
 */
package com.zalronix.zybuilder.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.zybuilder.R;

/**
 * Binds the order details views. Taps on the two pay methods, the pay button, customer service,
 * back, the address, the coupon row and the gold rules all go to the activity's onClick.
 */
public class ZYOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Ids whose taps reach onClick. The constructor looks them up in this order and keeps each
     * view at the same index in clickViews, so adding an id here both wires it and later unwires
     * it.
     */
    private static final int[] CLICK_IDS = {R.id.activity_order_details_weixin, R.id.activity_order_details_zhifubao, R.id.pay_order_but, R.id.tvKF, R.id.lnzt_jt_image, R.id.rlAddress, R.id.rlYHQ, R.id.tv_gold_info};
    /**
     * Non-null between binding and unbind; unbind treats null as the already-cleared marker.
     */
    private ZYOrderDetailsActivity target;
    /**
     * Sized from CLICK_IDS so each id has a slot, and kept so unbind can remove the listeners.
     */
    private final View[] clickViews = new View[CLICK_IDS.length];

    @UiThread
    public ZYOrderDetailsActivity_ViewBinding(ZYOrderDetailsActivity target) {
        // Binds against the window's decor view, so every id must lie inside the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYOrderDetailsActivity_ViewBinding(final ZYOrderDetailsActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent or its view has another type, so a layout change
        // fails during binding. Some fields are named differently from their ids, e.g.
        // activityOrderDetailsCode reads tvOrderId and rvPackage reads rlPackage, so search by id
        // when editing the layout.
        target.activityOrderDetailsCode = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'activityOrderDetailsCode'", TextView.class);
        target.rvPackage = Utils.findRequiredViewAsType(source, R.id.rlPackage, "field 'rvPackage'", RecyclerView.class);
        target.activity_order_details_jinbi = Utils.findRequiredViewAsType(source, R.id.activity_order_details_jinbi, "field 'activity_order_details_jinbi'", RelativeLayout.class);
        target.activityOrderDetailsTime = Utils.findRequiredViewAsType(source, R.id.activity_order_details_time, "field 'activityOrderDetailsTime'", TextView.class);
        target.activityOrderDetailsTv = Utils.findRequiredViewAsType(source, R.id.activity_order_details_tv, "field 'activityOrderDetailsTv'", TextView.class);
        target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tvAllMoney, "field 'tvAllMoney'", TextView.class);
        target.orderDetailsPriceT = Utils.findRequiredViewAsType(source, R.id.order_details_price_t, "field 'orderDetailsPriceT'", TextView.class);
        target.tvOldMoney = Utils.findRequiredViewAsType(source, R.id.tvOldMoney, "field 'tvOldMoney'", TextView.class);
        // The two pay-method checkmarks are ImageViews; only jinbiCheckBox is a real CheckBox.
        target.weixinCheckBox = Utils.findRequiredViewAsType(source, R.id.weixin_checkBox, "field 'weixinCheckBox'", ImageView.class);
        target.zhifubaoCheckBox = Utils.findRequiredViewAsType(source, R.id.zhifubao_checkBox, "field 'zhifubaoCheckBox'", ImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
        target.activityOrderDetailsCodeTv = Utils.findRequiredViewAsType(source, R.id.activity_order_details_code_tv, "field 'activityOrderDetailsCodeTv'", TextView.class);
        target.llOrderNum = Utils.findRequiredViewAsType(source, R.id.llOrderNum, "field 'llOrderNum'", LinearLayout.class);
        target.llOrderTime = Utils.findRequiredViewAsType(source, R.id.llOrderTime, "field 'llOrderTime'", LinearLayout.class);
        // rlYHQ is both a field and a click target, so it is looked up twice: here and again in
        // the click loop.
        target.rlYHQ = Utils.findRequiredViewAsType(source, R.id.rlYHQ, "field 'rlYHQ'", RelativeLayout.class);
        target.rlGold = Utils.findRequiredViewAsType(source, R.id.rlGold, "field 'rlGold'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvAddressAdd = Utils.findRequiredViewAsType(source, R.id.tvAddressAdd, "field 'tvAddressAdd'", TextView.class);
        target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tvAddressTitle, "field 'tvAddressTitle'", TextView.class);
        target.tvYouHuiQMoney = Utils.findRequiredViewAsType(source, R.id.tvYouHuiQMoney, "field 'tvYouHuiQMoney'", TextView.class);
        target.tvGold = Utils.findRequiredViewAsType(source, R.id.tvGold, "field 'tvGold'", TextView.class);
        target.jinbiText = Utils.findRequiredViewAsType(source, R.id.jinbi_text, "field 'jinbiText'", TextView.class);
        target.jinbiCheckBox = Utils.findRequiredViewAsType(source, R.id.jinbi_check, "field 'jinbiCheckBox'", CheckBox.class);
        target.tvYouHuiMoney = Utils.findRequiredViewAsType(source, R.id.tvYouHuiMoney, "field 'tvYouHuiMoney'", TextView.class);
        // Click views are found as plain Views, since onClick needs only the clicked view to tell
        // the ids apart.
        for (int i = 0; i < CLICK_IDS.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onClick'");
            // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast
            // double tap on the pay button calls onClick once.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    // Uses the final constructor parameter, so the call does not read the field
                    // that unbind sets to null.
                    target.onClick(clickedView);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so the field can be cleared first while the views are still released
        // through the copy.
        ZYOrderDetailsActivity target = this.target;
        // A second unbind finds null and throws, so unbind must be called exactly once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.activityOrderDetailsCode = null;
        target.rvPackage = null;
        target.activity_order_details_jinbi = null;
        target.activityOrderDetailsTime = null;
        target.activityOrderDetailsTv = null;
        target.tvAllMoney = null;
        target.orderDetailsPriceT = null;
        target.tvOldMoney = null;
        target.weixinCheckBox = null;
        target.zhifubaoCheckBox = null;
        target.ivRight = null;
        target.activityOrderDetailsCodeTv = null;
        target.llOrderNum = null;
        target.llOrderTime = null;
        target.rlYHQ = null;
        target.rlGold = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddressAdd = null;
        target.tvAddressTitle = null;
        target.tvYouHuiQMoney = null;
        target.tvGold = null;
        target.jinbiText = null;
        target.jinbiCheckBox = null;
        target.tvYouHuiMoney = null;
        for (int i = 0; i < clickViews.length; i++) {
            // The listener is removed before the slot is dropped, because the view would otherwise
            // keep a listener that calls into the activity.
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
