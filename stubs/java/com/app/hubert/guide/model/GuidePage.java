// Stand-in for NewbieGuide's GuidePage: the view it highlights and the layout shown below it (the ids
// that close the page are not used).
package com.app.hubert.guide.model;

import android.view.View;

public class GuidePage {
    public View highLight;
    public int layoutRes;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view) {
        highLight = view;
        return this;
    }

    public GuidePage setLayoutRes(int layoutRes, int... clickIds) {
        this.layoutRes = layoutRes;
        return this;
    }
}
