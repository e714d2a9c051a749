/*
 * Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout, not served here): told
 * when the user pulls the list down or autoRefresh runs.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
