// Stand-in for NewbieGuide's GuidePage under its obfuscated name (c.a_2): a() = newInstance,
// a(View) = addHighLight, a(int, int...) = setLayoutRes (the ids that close the page are not used).
package com.app.hubert.guide.c;

import android.view.View;

public class a_2 {
    public View highLight;
    public int layoutRes;

    public static a_2 a() {
        return new a_2();
    }

    public a_2 a(View view) {
        highLight = view;
        return this;
    }

    public a_2 a(int layoutRes, int[] ids) {
        this.layoutRes = layoutRes;
        return this;
    }
}
