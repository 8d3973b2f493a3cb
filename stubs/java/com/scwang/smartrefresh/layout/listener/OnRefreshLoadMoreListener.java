/* Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener (1.x is not served; the served 2.x is
   built on android.support, not AndroidX): also called when a pull-up at the bottom starts loading more. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener extends OnRefreshListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
