/*
 * Locates every view HomeOneJianFragment uses under the inflated root and writes it into the
 * fragment's fields. It then gives four entry texts and nine subject header rows debounced click
 * listeners that all call target.onClick with the tapped view. Construction happens once per
 * inflated layout on the main thread, and unbind undoes it exactly once: the fields are nulled
 * first, then each listener is removed through the saved view references. A missing or wrongly
 * typed view makes the constructor throw partway, with earlier fields already set and later ones
 * not.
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
 * Binds HomeOneJianFragment's views (written by hand in ButterKnife's form). The entry buttons and the
 * subject headers all go to the same onClick, which tells them apart by id.
 */
public class HomeOneJianFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; a null here is how unbind knows it already ran.
     */
    private HomeOneJianFragment target;
    /**
     * Saved only for unbind; these thirteen clickable views are not fields of the fragment.
     */
    private View view_tvHomeHistoryTitle;
    private View view_tvHomeMode;
    private View view_tvHomeZhiNeng;
    private View view_tvHomeMyError;
    private View view_rlEngineeringEconomy;
    private View view_rlPM;
    private View view_rlRegulationsAndRelated;
    private View view_rlHighwayEngineering;
    private View view_rlElectromechanicalEngineering;
    private View view_rlConstructionEngineering;
    private View view_rlCommunicationsAndPower;
    private View view_rlMunicipalEngineering;
    private View view_rlWaterResourcesAndPower;

    /**
     * Must run on the main thread; every id is searched for under source.
     */
    @UiThread
    public HomeOneJianFragment_ViewBinding(final HomeOneJianFragment target, View source) {
        this.target = target;

        // The banner is found by the bannerErJian id, so this fragment's layout must contain a
        // view with that id.
        target.questionsBander = Utils.findRequiredViewAsType(source, R.id.bannerErJian, "field 'questionsBander'", Banner.class);
        // Lookups throw IllegalStateException, naming the quoted field, when the id is absent or
        // the view has another class.
        target.rlBannerAd = Utils.findRequiredViewAsType(source, R.id.rlBannerAd, "field 'rlBannerAd'", RelativeLayout.class);
        target.ivBannerAd = Utils.findRequiredViewAsType(source, R.id.ivBannerAd, "field 'ivBannerAd'", ImageView.class);
        target.slide = Utils.findRequiredViewAsType(source, R.id.slide, "field 'slide'", NestedScrollView.class);
        // Floating ad image, its close image and the row holding the close; no listener is set on
        // any of them here.
        target.ivFloatingAd = Utils.findRequiredViewAsType(source, R.id.ivFloatingAd, "field 'ivFloatingAd'", ImageView.class);
        target.ivFloatingAdClose = Utils.findRequiredViewAsType(source, R.id.ivFloatingAdClose, "field 'ivFloatingAdClose'", ImageView.class);
        target.llFloatingAdClose = Utils.findRequiredViewAsType(source, R.id.llFloatingAdClose, "field 'llFloatingAdClose'", LinearLayout.class);
        // tvThreeTime is bound before tvTwoTime; the order only decides which missing view is
        // reported first.
        target.tvFirstTime = Utils.findRequiredViewAsType(source, R.id.tvFirstTime, "field 'tvFirstTime'", TextView.class);
        target.tvThreeTime = Utils.findRequiredViewAsType(source, R.id.tvThreeTime, "field 'tvThreeTime'", TextView.class);
        target.tvTwoTime = Utils.findRequiredViewAsType(source, R.id.tvTwoTime, "field 'tvTwoTime'", TextView.class);
        target.ivBannerClose = Utils.findRequiredViewAsType(source, R.id.ivBannerClose, "field 'ivBannerClose'", ImageView.class);
        // A plain View lookup with no cast, so the id may name any kind of view.
        target.vBottom = Utils.findRequiredView(source, R.id.v_bottom_home, "field 'vBottom'");
        // From here each subject has an expandable list and an image, bound in pairs with the same
        // suffix; the header row with that suffix gets its click listener below.
        target.elvEngineeringEconomy = Utils.findRequiredViewAsType(source, R.id.elvEngineeringEconomy, "field 'elvEngineeringEconomy'", NestedExpandaleListView.class);
        target.ivEngineeringEconomy = Utils.findRequiredViewAsType(source, R.id.ivEngineeringEconomy, "field 'ivEngineeringEconomy'", ImageView.class);
        target.elvPM = Utils.findRequiredViewAsType(source, R.id.elvPM, "field 'elvPM'", NestedExpandaleListView.class);
        target.ivPM = Utils.findRequiredViewAsType(source, R.id.ivPM, "field 'ivPM'", ImageView.class);
        target.elvRegulationsAndRelated = Utils.findRequiredViewAsType(source, R.id.elvRegulationsAndRelated, "field 'elvRegulationsAndRelated'", NestedExpandaleListView.class);
        target.ivRegulationsAndRelated = Utils.findRequiredViewAsType(source, R.id.ivRegulationsAndRelated, "field 'ivRegulationsAndRelated'", ImageView.class);
        target.elvConstructionEngineering = Utils.findRequiredViewAsType(source, R.id.elvConstructionEngineering, "field 'elvConstructionEngineering'", NestedExpandaleListView.class);
        target.ivConstructionEngineering = Utils.findRequiredViewAsType(source, R.id.ivConstructionEngineering, "field 'ivConstructionEngineering'", ImageView.class);
        target.elvElectromechanicalEngineering = Utils.findRequiredViewAsType(source, R.id.elvElectromechanicalEngineering, "field 'elvElectromechanicalEngineering'", NestedExpandaleListView.class);
        target.ivElectromechanicalEngineering = Utils.findRequiredViewAsType(source, R.id.ivElectromechanicalEngineering, "field 'ivElectromechanicalEngineering'", ImageView.class);
        target.elvMunicipalEngineering = Utils.findRequiredViewAsType(source, R.id.elvMunicipalEngineering, "field 'elvMunicipalEngineering'", NestedExpandaleListView.class);
        target.ivMunicipalEngineering = Utils.findRequiredViewAsType(source, R.id.ivMunicipalEngineering, "field 'ivMunicipalEngineering'", ImageView.class);
        target.elvHighwayEngineering = Utils.findRequiredViewAsType(source, R.id.elvHighwayEngineering, "field 'elvHighwayEngineering'", NestedExpandaleListView.class);
        target.ivHighwayEngineering = Utils.findRequiredViewAsType(source, R.id.ivHighwayEngineering, "field 'ivHighwayEngineering'", ImageView.class);
        target.elvCommunicationsAndPower = Utils.findRequiredViewAsType(source, R.id.elvCommunicationsAndPower, "field 'elvCommunicationsAndPower'", NestedExpandaleListView.class);
        target.ivCommunicationsAndPower = Utils.findRequiredViewAsType(source, R.id.ivCommunicationsAndPower, "field 'ivCommunicationsAndPower'", ImageView.class);
        target.elvWaterResourcesAndPower = Utils.findRequiredViewAsType(source, R.id.elvWaterResourcesAndPower, "field 'elvWaterResourcesAndPower'", NestedExpandaleListView.class);
        target.ivWaterResourcesAndPower = Utils.findRequiredViewAsType(source, R.id.ivWaterResourcesAndPower, "field 'ivWaterResourcesAndPower'", ImageView.class);
        // Reused for each clickable view, and copied into its field before the listener is
        // attached.
        View view;
        // The history title entry; the description string appears only in the exception for a
        // missing id.
        view = Utils.findRequiredView(source, R.id.tvHomeHistoryTitle, "method 'onClick'");
        view_tvHomeHistoryTitle = view;
        // A debouncing listener ignores further clicks on any such view until the main thread has
        // handled the first, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the tapped view itself, letting onClick choose the action by its id.
                target.onClick(clickedView);
            }
        });
        // Mode entry, wired exactly like the one above.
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
        // MyError entry, the last text entry before the subject headers.
        view = Utils.findRequiredView(source, R.id.tvHomeMyError, "method 'onClick'");
        view_tvHomeMyError = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // First of the nine subject header rows; onClick receives the row, so its id switch must
        // list every header.
        view = Utils.findRequiredView(source, R.id.rlEngineeringEconomy, "method 'onClick'");
        view_rlEngineeringEconomy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // PM header row, the row for the elvPM and ivPM pair.
        view = Utils.findRequiredView(source, R.id.rlPM, "method 'onClick'");
        view_rlPM = view;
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
        view = Utils.findRequiredView(source, R.id.rlHighwayEngineering, "method 'onClick'");
        view_rlHighwayEngineering = view;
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
        view = Utils.findRequiredView(source, R.id.rlConstructionEngineering, "method 'onClick'");
        view_rlConstructionEngineering = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // CommunicationsAndPower header row, the row for the elvCommunicationsAndPower and
        // ivCommunicationsAndPower pair.
        view = Utils.findRequiredView(source, R.id.rlCommunicationsAndPower, "method 'onClick'");
        view_rlCommunicationsAndPower = view;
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
        // Last header row; adding a subject means a field for its row, a lookup and listener block
        // like this one, and the two matching lines in unbind.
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
        HomeOneJianFragment target = this.target;
        // A second call throws here before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so every later unbind reaches the exception above.
        this.target = null;

        // Nulls every fragment field set in the constructor, so the fragment stops holding the old
        // views once its layout is gone.
        target.questionsBander = null;
        target.rlBannerAd = null;
        target.ivBannerAd = null;
        target.slide = null;
        target.ivFloatingAd = null;
        target.ivFloatingAdClose = null;
        target.llFloatingAdClose = null;
        target.tvFirstTime = null;
        target.tvThreeTime = null;
        target.tvTwoTime = null;
        target.ivBannerClose = null;
        target.vBottom = null;
        // The subject lists and images, cleared in the same pairs as they were bound.
        target.elvEngineeringEconomy = null;
        target.ivEngineeringEconomy = null;
        target.elvPM = null;
        target.ivPM = null;
        target.elvRegulationsAndRelated = null;
        target.ivRegulationsAndRelated = null;
        target.elvConstructionEngineering = null;
        target.ivConstructionEngineering = null;
        target.elvElectromechanicalEngineering = null;
        target.ivElectromechanicalEngineering = null;
        target.elvMunicipalEngineering = null;
        target.ivMunicipalEngineering = null;
        target.elvHighwayEngineering = null;
        target.ivHighwayEngineering = null;
        target.elvCommunicationsAndPower = null;
        target.ivCommunicationsAndPower = null;
        target.elvWaterResourcesAndPower = null;
        target.ivWaterResourcesAndPower = null;

        // Each listener holds the fragment, so it is detached before the saved view is dropped;
        // after this nothing from this binding points at the fragment.
        view_tvHomeHistoryTitle.setOnClickListener(null);
        view_tvHomeHistoryTitle = null;
        view_tvHomeMode.setOnClickListener(null);
        view_tvHomeMode = null;
        view_tvHomeZhiNeng.setOnClickListener(null);
        view_tvHomeZhiNeng = null;
        view_tvHomeMyError.setOnClickListener(null);
        view_tvHomeMyError = null;
        view_rlEngineeringEconomy.setOnClickListener(null);
        view_rlEngineeringEconomy = null;
        view_rlPM.setOnClickListener(null);
        view_rlPM = null;
        view_rlRegulationsAndRelated.setOnClickListener(null);
        view_rlRegulationsAndRelated = null;
        view_rlHighwayEngineering.setOnClickListener(null);
        view_rlHighwayEngineering = null;
        view_rlElectromechanicalEngineering.setOnClickListener(null);
        view_rlElectromechanicalEngineering = null;
        view_rlConstructionEngineering.setOnClickListener(null);
        view_rlConstructionEngineering = null;
        view_rlCommunicationsAndPower.setOnClickListener(null);
        view_rlCommunicationsAndPower = null;
        view_rlMunicipalEngineering.setOnClickListener(null);
        view_rlMunicipalEngineering = null;
        view_rlWaterResourcesAndPower.setOnClickListener(null);
        view_rlWaterResourcesAndPower = null;
    }
}
