/*
 * Reader catalog response; isFinish is true only when end equals 1.
 */
package com.xiaomi.evrifen.bean;

import java.util.List;

public class ComicDirectoryInfo {
    public int end;
    public List<ChapterInfo> data;
    public int errCode;

    public boolean isFinish() {
        return 1 == end;
    }
}
