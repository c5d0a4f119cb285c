// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh, not served): a header shown while refreshing.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
