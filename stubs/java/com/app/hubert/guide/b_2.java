// Stand-in for NewbieGuide's entry and builder (com.app.hubert.guide) under the obfuscated names
// the app calls: a(Fragment) = NewbieGuide.with; a(String) = setLabel, a(boolean) = alwaysShow
// (both kept as no-ops: the app decides itself when to show), a(c.a_2) = addGuidePage,
// a(b.e_2) = setOnPageChangedListener, b() = show. show() lays the pages one at a time over the
// screen, each below its highlighted view; a tap moves on, and the tap on the last page removes it.
package com.app.hubert.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.b.e_2;
import com.app.hubert.guide.c.a_2;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    private final Fragment fragment;
    private final List<a_2> pages = new ArrayList<>();
    private e_2 listener;
    private ViewGroup content;
    private FrameLayout overlay;
    private int current;

    private b_2(Fragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 a(Fragment fragment) {
        return new b_2(fragment);
    }

    public b_2 a(String label) {
        return this;
    }

    public b_2 a(boolean alwaysShow) {
        return this;
    }

    public b_2 a(a_2 page) {
        pages.add(page);
        return this;
    }

    public b_2 a(e_2 listener) {
        this.listener = listener;
        return this;
    }

    public void b() {
        content = fragment.requireActivity().findViewById(android.R.id.content);
        overlay = new FrameLayout(content.getContext());
        overlay.setBackgroundColor(0x99000000);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPage(current + 1);
            }
        });
        content.addView(overlay, new FrameLayout.LayoutParams(-1, -1));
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
            view.setTranslationY(at[1] - origin[1] + highLight.getHeight());
        }
        overlay.addView(view);
        if (listener != null) {
            listener.a(page);
        }
    }
}
