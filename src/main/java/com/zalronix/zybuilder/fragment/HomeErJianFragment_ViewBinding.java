/*
 * Finds each view HomeErJianFragment needs in the inflated layout and stores it in the fragment's
 * fields, then puts a debounced click listener on four entry texts and seven subject header rows,
 * every one forwarding to target.onClick. The constructor must run once, on the main thread, after
 * inflation; unbind mirrors it and must be called exactly once. Unbinding clears the fragment's
 * fields and removes every listener, so neither side keeps the other reachable. A view missing
 * from the layout makes the constructor throw, leaving the fields before it set and the ones after
 * it untouched.
 */
package com.zalronix.zybuilder.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.zalronix.zybuilder.R;
import com.zalronix.zybuilder.customview.NestedExpandaleListView;

/**
 * Binds HomeErJianFragment's views (written by hand in ButterKnife's form). The entry buttons and the
 * subject headers all go to the same onClick, which tells them apart by id.
 */
public class HomeErJianFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; unbind sets it to null and uses that null to detect a second call.
     */
    private HomeErJianFragment target;
    /**
     * References to the eleven clickable views, kept only so unbind can detach their listeners;
     * the fragment's own fields hold none of them.
     */
    private View view_tvHomeHistoryTitle;
    private View view_tvHomeMode;
    private View view_tvHomeZhiNeng;
    private View view_tvHomeMyError;
    private View view_rlConstructionManagement;
    private View view_rlRegulationsAndRelated;
    private View view_rlConstructionEngineering;
    private View view_rlElectromechanicalEngineering;
    private View view_rlMunicipalEngineering;
    private View view_rlHighwayEngineering;
    private View view_rlWaterResourcesAndPower;

    /**
     * Runs on the main thread because it touches views; source is the inflated root under which
     * every id is looked up.
     */
    @UiThread
    public HomeErJianFragment_ViewBinding(final HomeErJianFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the quoted field, when the id is absent
        // or the view is not of the given class, so a layout change shows up here rather than as a
        // later null.
        target.questionsBander = Utils.findRequiredViewAsType(source, R.id.bannerErJian, "field 'questionsBander'", Banner.class);
        // The seven expandable lists, one per subject, each matched below by an image and a header
        // row with the same suffix.
        target.elvConstructionManagement = Utils.findRequiredViewAsType(source, R.id.elvConstructionManagement, "field 'elvConstructionManagement'", NestedExpandaleListView.class);
        target.elvRegulationsAndRelated = Utils.findRequiredViewAsType(source, R.id.elvRegulationsAndRelated, "field 'elvRegulationsAndRelated'", NestedExpandaleListView.class);
        target.elvConstructionEngineering = Utils.findRequiredViewAsType(source, R.id.elvConstructionEngineering, "field 'elvConstructionEngineering'", NestedExpandaleListView.class);
        target.elvElectromechanicalEngineering = Utils.findRequiredViewAsType(source, R.id.elvElectromechanicalEngineering, "field 'elvElectromechanicalEngineering'", NestedExpandaleListView.class);
        target.elvMunicipalEngineering = Utils.findRequiredViewAsType(source, R.id.elvMunicipalEngineering, "field 'elvMunicipalEngineering'", NestedExpandaleListView.class);
        target.elvHighwayEngineering = Utils.findRequiredViewAsType(source, R.id.elvHighwayEngineering, "field 'elvHighwayEngineering'", NestedExpandaleListView.class);
        target.elvWaterResourcesAndPower = Utils.findRequiredViewAsType(source, R.id.elvWaterResourcesAndPower, "field 'elvWaterResourcesAndPower'", NestedExpandaleListView.class);
        // Images paired by suffix with the lists above.
        target.ivConstructionManagement = Utils.findRequiredViewAsType(source, R.id.ivConstructionManagement, "field 'ivConstructionManagement'", ImageView.class);
        target.ivRegulationsAndRelated = Utils.findRequiredViewAsType(source, R.id.ivRegulationsAndRelated, "field 'ivRegulationsAndRelated'", ImageView.class);
        target.ivConstructionEngineering = Utils.findRequiredViewAsType(source, R.id.ivConstructionEngineering, "field 'ivConstructionEngineering'", ImageView.class);
        target.ivElectromechanicalEngineering = Utils.findRequiredViewAsType(source, R.id.ivElectromechanicalEngineering, "field 'ivElectromechanicalEngineering'", ImageView.class);
        target.ivMunicipalEngineering = Utils.findRequiredViewAsType(source, R.id.ivMunicipalEngineering, "field 'ivMunicipalEngineering'", ImageView.class);
        target.ivHighwayEngineering = Utils.findRequiredViewAsType(source, R.id.ivHighwayEngineering, "field 'ivHighwayEngineering'", ImageView.class);
        target.ivWaterResourcesAndPower = Utils.findRequiredViewAsType(source, R.id.ivWaterResourcesAndPower, "field 'ivWaterResourcesAndPower'", ImageView.class);
        // Looked up as a plain View with no cast, so any view class with this id satisfies the
        // binding.
        target.vBottom = Utils.findRequiredView(source, R.id.v_bottom_home, "field 'vBottom'");
        // The binding only locates these three text views; nothing here sets their text.
        target.tvFirstTime = Utils.findRequiredViewAsType(source, R.id.tvFirstTime, "field 'tvFirstTime'", TextView.class);
        target.tvTwoTime = Utils.findRequiredViewAsType(source, R.id.tvTwoTime, "field 'tvTwoTime'", TextView.class);
        target.tvThreeTime = Utils.findRequiredViewAsType(source, R.id.tvThreeTime, "field 'tvThreeTime'", TextView.class);
        target.slide = Utils.findRequiredViewAsType(source, R.id.slide, "field 'slide'", NestedScrollView.class);
        // Banner ad container, its image and close image, then the floating ad's close row, image
        // and close image; none of them gets a listener here.
        target.rlBannerAd = Utils.findRequiredViewAsType(source, R.id.rlBannerAd, "field 'rlBannerAd'", RelativeLayout.class);
        target.ivBannerAd = Utils.findRequiredViewAsType(source, R.id.ivBannerAd, "field 'ivBannerAd'", ImageView.class);
        target.ivBannerClose = Utils.findRequiredViewAsType(source, R.id.ivBannerClose, "field 'ivBannerClose'", ImageView.class);
        target.llFloatingAdClose = Utils.findRequiredViewAsType(source, R.id.llFloatingAdClose, "field 'llFloatingAdClose'", LinearLayout.class);
        target.ivFloatingAd = Utils.findRequiredViewAsType(source, R.id.ivFloatingAd, "field 'ivFloatingAd'", ImageView.class);
        target.ivFloatingAdClose = Utils.findRequiredViewAsType(source, R.id.ivFloatingAdClose, "field 'ivFloatingAdClose'", ImageView.class);
        // One local reused for each clickable view; its value is copied to the matching field
        // before the listener is set.
        View view;
        // The method description only appears in the exception thrown when the id is missing.
        view = Utils.findRequiredView(source, R.id.tvHomeHistoryTitle, "method 'onClick'");
        view_tvHomeHistoryTitle = view;
        // A DebouncingOnClickListener drops further clicks on any such view until the main thread
        // has run again after the first, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // target is the final constructor parameter, so this listener keeps the fragment
                // reachable until unbind removes it.
                target.onClick(clickedView);
            }
        });
        // Mode entry; it follows the same path, and onClick tells it apart by view id.
        view = Utils.findRequiredView(source, R.id.tvHomeMode, "method 'onClick'");
        view_tvHomeMode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvHomeZhiNeng, "method 'onClick'");
        view_tvHomeZhiNeng = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // MyError entry, the last of the four text entries.
        view = Utils.findRequiredView(source, R.id.tvHomeMyError, "method 'onClick'");
        view_tvHomeMyError = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // First of the seven subject header rows; each row's click reaches onClick with the row
        // itself, so onClick must switch on these ids as well.
        view = Utils.findRequiredView(source, R.id.rlConstructionManagement, "method 'onClick'");
        view_rlConstructionManagement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlRegulationsAndRelated, "method 'onClick'");
        view_rlRegulationsAndRelated = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlConstructionEngineering, "method 'onClick'");
        view_rlConstructionEngineering = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlElectromechanicalEngineering, "method 'onClick'");
        view_rlElectromechanicalEngineering = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlMunicipalEngineering, "method 'onClick'");
        view_rlMunicipalEngineering = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlHighwayEngineering, "method 'onClick'");
        view_rlHighwayEngineering = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Last header row; a new subject needs a field for its row, a lookup and listener block
        // like this one, and both matching lines in unbind.
        view = Utils.findRequiredView(source, R.id.rlWaterResourcesAndPower, "method 'onClick'");
        view_rlWaterResourcesAndPower = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeErJianFragment target = this.target;
        // A second unbind fails here, before any already cleared field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so every later unbind reaches the exception above.
        this.target = null;

        // Nulls every field the constructor set, so the fragment no longer holds the old views
        // once its layout is gone.
        target.questionsBander = null;
        target.elvConstructionManagement = null;
        target.elvRegulationsAndRelated = null;
        target.elvConstructionEngineering = null;
        target.elvElectromechanicalEngineering = null;
        target.elvMunicipalEngineering = null;
        target.elvHighwayEngineering = null;
        target.elvWaterResourcesAndPower = null;
        target.ivConstructionManagement = null;
        target.ivRegulationsAndRelated = null;
        target.ivConstructionEngineering = null;
        target.ivElectromechanicalEngineering = null;
        target.ivMunicipalEngineering = null;
        target.ivHighwayEngineering = null;
        target.ivWaterResourcesAndPower = null;
        target.vBottom = null;
        target.tvFirstTime = null;
        target.tvTwoTime = null;
        target.tvThreeTime = null;
        target.slide = null;
        target.rlBannerAd = null;
        target.ivBannerAd = null;
        target.ivBannerClose = null;
        target.llFloatingAdClose = null;
        target.ivFloatingAd = null;
        target.ivFloatingAdClose = null;

        // Each listener holds the fragment, so it is detached before the saved view reference is
        // dropped; afterwards nothing from this binding points at the fragment.
        view_tvHomeHistoryTitle.setOnClickListener(null);
        view_tvHomeHistoryTitle = null;
        view_tvHomeMode.setOnClickListener(null);
        view_tvHomeMode = null;
        view_tvHomeZhiNeng.setOnClickListener(null);
        view_tvHomeZhiNeng = null;
        view_tvHomeMyError.setOnClickListener(null);
        view_tvHomeMyError = null;
        view_rlConstructionManagement.setOnClickListener(null);
        view_rlConstructionManagement = null;
        view_rlRegulationsAndRelated.setOnClickListener(null);
        view_rlRegulationsAndRelated = null;
        view_rlConstructionEngineering.setOnClickListener(null);
        view_rlConstructionEngineering = null;
        view_rlElectromechanicalEngineering.setOnClickListener(null);
        view_rlElectromechanicalEngineering = null;
        view_rlMunicipalEngineering.setOnClickListener(null);
        view_rlMunicipalEngineering = null;
        view_rlHighwayEngineering.setOnClickListener(null);
        view_rlHighwayEngineering = null;
        view_rlWaterResourcesAndPower.setOnClickListener(null);
        view_rlWaterResourcesAndPower = null;
    }
}
