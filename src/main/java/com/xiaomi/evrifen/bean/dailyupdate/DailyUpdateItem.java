/*
 * One calendar block: an id, a text title, a picture title and its comics.
 */
package com.xiaomi.evrifen.bean.dailyupdate;

import com.xiaomi.evrifen.bean.ComicInfo;

import java.util.List;

public class DailyUpdateItem {
    public int id;
    public String title;
    public String picTitle;
    public List<ComicInfo> list;
}
