// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh, not served): what a header/footer may ask of its layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
