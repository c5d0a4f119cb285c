/*
 * Serializable holder of one suggested keyword string, read and set through a plain getter and
 * setter.
 */
package com.xiaomi.evrifen.bean;

import java.io.Serializable;

/**
 * A search suggestion.
 */
public class RelatedWord implements Serializable {
    public String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

}
