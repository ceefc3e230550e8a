// Stand-in for NewbieGuide's GuidePage, with both name sets (a() = newInstance, a(View) =
// addHighLight, a(int, int...) = setLayoutRes): one page shows its layout.
package com.app.hubert.guide.model;

import android.view.View;

public class GuidePage {
    private int layoutRes;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view) {
        return this;
    }

    public GuidePage setLayoutRes(int layoutRes, int... clickIds) {
        this.layoutRes = layoutRes;
        return this;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public static GuidePage a() {
        return newInstance();
    }

    public GuidePage a(View view) {
        return addHighLight(view);
    }

    public GuidePage a(int layoutRes, int... clickIds) {
        return setLayoutRes(layoutRes, clickIds);
    }
}
