// Stand-in for NewbieGuide's OnPageChangedListener under its obfuscated name (b.e_2; a = onPageChanged).
package com.app.hubert.guide.b;

public interface e_2 {
    void a(int page);
}
