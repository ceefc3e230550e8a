// Stand-in for NewbieGuide (com.app.hubert.guide, served only by JitPack): with(Fragment) hands out the
// guide; setLabel and alwaysShow are kept as no-ops (the app decides itself when to show). show() lays
// the pages one at a time over the screen, each below its highlighted view; a tap moves on, the tap on
// the last page removes it, and the page listener hears each page shown.
package com.app.hubert.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {
    private final Fragment fragment;
    private final List<GuidePage> pages = new ArrayList<>();
    private OnPageChangedListener listener;
    private ViewGroup content;
    private FrameLayout overlay;
    private int current;

    private NewbieGuide(Fragment fragment) {
        this.fragment = fragment;
    }

    public static NewbieGuide with(Fragment fragment) {
        return new NewbieGuide(fragment);
    }

    public NewbieGuide alwaysShow(boolean alwaysShow) {
        return this;
    }

    public NewbieGuide setLabel(String label) {
        return this;
    }

    public NewbieGuide addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    public NewbieGuide setOnPageChangedListener(OnPageChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        content = fragment.requireActivity().findViewById(android.R.id.content);
        overlay = new FrameLayout(content.getContext());
        // The shade covers the whole screen with no cut-out, while NewbieGuide leaves the
        // highlighted view visible through it.
        overlay.setBackgroundColor(0x99000000);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPage(current + 1);
            }
        });
        content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showPage(0);
    }

    private void showPage(int page) {
        current = page;
        overlay.removeAllViews();
        if (page >= pages.size()) {
            content.removeView(overlay);
            return;
        }
        View view = LayoutInflater.from(overlay.getContext()).inflate(pages.get(page).layoutRes, overlay, false);
        View highLight = pages.get(page).highLight;
        if (highLight != null) {
            int[] at = new int[2];
            int[] origin = new int[2];
            highLight.getLocationInWindow(at);
            content.getLocationInWindow(origin);
            // Places the page just below the highlight; NewbieGuide lays its page layout over the
            // full screen without shifting it.
            view.setTranslationY(at[1] - origin[1] + highLight.getHeight());
        }
        overlay.addView(view);
        if (listener != null) {
            listener.onPageChanged(page);
        }
    }
}
