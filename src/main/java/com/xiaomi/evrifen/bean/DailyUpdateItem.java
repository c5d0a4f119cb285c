package com.xiaomi.evrifen.bean;

import java.util.List;

/**
 * comment：周一至周日 每日更新
 *
 */

public class DailyUpdateItem {
    /**
     * picTitle :
     * title : 周一
     * id : 1
     * list : 当日更新的漫画列表
     */

    public String picTitle;
    /**
     * title is the weekday label, for example 周一 with id 1, as the field docs give.
     */
    public String title;
    public int id;
    public List<ComicInfo> list;
}
