/*
 * Paged weekly-calendar response holding update blocks, page state and an error code.
 */
package com.xiaomi.evrifen.bean.dailyupdate;

import java.util.List;

public class DailyList {
    public String name;
    public List<DailyUpdateItem> blocks;
    public boolean isLastPage;
    public int page;
    public int errCode;
}
