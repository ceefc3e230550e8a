// Stand-in for NewbieGuide (com.app.hubert.guide, served only by JitPack): with(Fragment) hands out
// the guide's builder; b_2 is the same entry under its obfuscated name.
package com.app.hubert.guide;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {
    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }
}
