/* Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface (1.x is not served; the served 2.x is
   built on android.support, not AndroidX): what the refresh listeners get to end a refresh or a load. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    void finishRefresh();

    void finishRefresh(boolean success);

    void finishLoadMore();

    void finishLoadMore(boolean success);

    void finishLoadMoreWithNoMoreData();
}
