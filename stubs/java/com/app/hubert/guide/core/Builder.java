// Stand-in for NewbieGuide's builder, with both name sets (a(String) = setLabel, a(boolean) =
// alwaysShow, a(GuidePage) = addGuidePage, a(e_2) = setOnPageChangedListener, b() = show). show()
// lays each page's layout over the screen in turn, on a dimmed ground; a tap goes to the next page,
// and the listener hears each page as it shows.
package com.app.hubert.guide.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.b.e_2;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Builder {
    private final Fragment fragment;
    private final List<GuidePage> pages = new ArrayList<>();
    private OnPageChangedListener listener;

    public Builder(Fragment fragment) {
        this.fragment = fragment;
    }

    public Builder alwaysShow(boolean alwaysShow) {
        return this;
    }

    public Builder setLabel(String label) {
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    public Builder setOnPageChangedListener(OnPageChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        showPage(0);
    }

    private void showPage(int index) {
        if (index >= pages.size() || fragment.getActivity() == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) fragment.getActivity().getWindow().getDecorView();
        FrameLayout overlay = new FrameLayout(decor.getContext());
        overlay.setBackgroundColor(0x99000000);
        LayoutInflater.from(decor.getContext()).inflate(pages.get(index).getLayoutRes(), overlay, true);
        overlay.setOnClickListener(v -> {
            decor.removeView(overlay);
            showPage(index + 1);
        });
        decor.addView(overlay, new ViewGroup.LayoutParams(-1, -1));
        if (listener != null) {
            listener.onPageChanged(index);
        }
    }

    public Builder a(String label) {
        return setLabel(label);
    }

    public Builder a(boolean alwaysShow) {
        return alwaysShow(alwaysShow);
    }

    public Builder a(GuidePage page) {
        return addGuidePage(page);
    }

    public Builder a(e_2 listener) {
        return setOnPageChangedListener(listener::a);
    }

    public void b() {
        show();
    }
}
