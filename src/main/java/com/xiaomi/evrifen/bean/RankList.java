/*
 * One page of ranked comics, with an error code and a last-page flag.
 */
package com.xiaomi.evrifen.bean;

import java.util.List;

public class RankList {
    public List<ComicInfo> list;
    public boolean isLastPage;
    public int errCode;
}
