// Stand-in for NewbieGuide's entry under its obfuscated name (b_2.a = NewbieGuide.with).
package com.app.hubert.guide;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Builder;

public class b_2 {
    public static Builder a(Fragment fragment) {
        return NewbieGuide.with(fragment);
    }
}
