/* Stand-in for SmartRefreshLayout 1.x's OnRefreshListener (1.x is not served; the served 2.x is built
   on android.support, not AndroidX): called when a pull-down or autoRefresh() starts a refresh. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
