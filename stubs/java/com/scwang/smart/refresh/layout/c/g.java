// Stand-in for SmartRefreshLayout's OnRefreshListener under its obfuscated name (c.g; b = onRefresh).
package com.scwang.smart.refresh.layout.c;

import com.scwang.smart.refresh.layout.a.f;

public interface g {
    void b(f refreshLayout);
}
