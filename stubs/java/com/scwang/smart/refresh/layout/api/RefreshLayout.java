// Stand-in for SmartRefreshLayout's RefreshLayout: the layout that the listeners receive.
package com.scwang.smart.refresh.layout.api;

/**
 * Declares nothing here; the library's RefreshLayout declares the layout's calls, such as
 * finishRefresh.
 */
public interface RefreshLayout {
}
