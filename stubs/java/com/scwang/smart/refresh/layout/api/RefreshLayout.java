// Stand-in for SmartRefreshLayout's RefreshLayout: the layout that the listeners receive.
package com.scwang.smart.refresh.layout.api;

import com.scwang.smart.refresh.layout.a.f;

public interface RefreshLayout extends f {
}
