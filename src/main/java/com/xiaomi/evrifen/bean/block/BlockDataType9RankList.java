/*
 * Serializable record of one ranking: its id and type strings, title, subtitle, icon and a list of
 * CartoonInfo entries. Every field is a plain public value with a getter and setter and no
 * validation, so each one stays null until it is set.
 */
package com.xiaomi.evrifen.bean.block;

import com.xiaomi.evrifen.bean.CartoonInfo;
import java.io.Serializable;
import java.util.List;

/**
 * One ranking inside a discover rank block, with its first comics.
 */
public class BlockDataType9RankList implements Serializable {
    /**
     * Both the id and the type are strings; nothing here checks or converts them.
     */
    public String rank_id;
    public String rank_type;
    public String title;
    public String sub_title;
    public String icon;
    /**
     * Stays null, not empty, when no comics were set, so callers that iterate it must check for
     * null.
     */
    public List<CartoonInfo> comics;

    public String getRank_id() {
        return rank_id;
    }

    public void setRank_id(String rank_id) {
        this.rank_id = rank_id;
    }

    public String getRank_type() {
        return rank_type;
    }

    public void setRank_type(String rank_type) {
        this.rank_type = rank_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<CartoonInfo> getComics() {
        return comics;
    }

    public void setComics(List<CartoonInfo> comics) {
        this.comics = comics;
    }

}
