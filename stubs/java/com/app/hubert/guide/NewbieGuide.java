// Stand-in for NewbieGuide (com.app.hubert.guide, served only by JitPack) under its own names:
// with(Fragment) hands out the guide, whose methods are those of b_2 (the obfuscated names) under
// their plain names: alwaysShow, setLabel, addGuidePage, setOnPageChangedListener, show.
package com.app.hubert.guide;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;

public class NewbieGuide {
    private final b_2 guide;

    private NewbieGuide(Fragment fragment) {
        guide = b_2.a(fragment);
    }

    public static NewbieGuide with(Fragment fragment) {
        return new NewbieGuide(fragment);
    }

    public NewbieGuide alwaysShow(boolean alwaysShow) {
        guide.a(alwaysShow);
        return this;
    }

    public NewbieGuide setLabel(String label) {
        guide.a(label);
        return this;
    }

    public NewbieGuide addGuidePage(GuidePage page) {
        guide.a(page);
        return this;
    }

    public NewbieGuide setOnPageChangedListener(OnPageChangedListener listener) {
        guide.a(listener::onPageChanged);
        return this;
    }

    public void show() {
        guide.b();
    }
}
