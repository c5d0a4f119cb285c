/*
 * Rank menu response: a list of id-and-name tabs, plus lastTime and an error code.
 */
package com.xiaomi.evrifen.bean;

import java.util.List;

public class RankTabBar {
    public List<TabBar> data;

    public long lastTime;
    public int errCode;

    public static class TabBar {
        public int id;
        public String name;
    }
}
