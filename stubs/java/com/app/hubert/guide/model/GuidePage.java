// Stand-in for NewbieGuide's GuidePage under its own names (newInstance, addHighLight,
// setLayoutRes): the page of c.a_2.
package com.app.hubert.guide.model;

import android.view.View;

import com.app.hubert.guide.c.a_2;

public class GuidePage extends a_2 {

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view) {
        a(view);
        return this;
    }

    public GuidePage setLayoutRes(int layoutRes, int... clickIds) {
        a(layoutRes, clickIds);
        return this;
    }
}
