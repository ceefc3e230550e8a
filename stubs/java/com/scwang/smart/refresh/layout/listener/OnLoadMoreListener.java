// Stand-in for SmartRefreshLayout's OnLoadMoreListener: told when the list asks for its next page.
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
