// Stand-in for NewbieGuide's page listener under its obfuscated name (a = onPageChanged).
package com.app.hubert.guide.b;

public interface e_2 {
    void a(int page);
}
