/*
 * Holds two parts of one response: an array of strings and a list of tag beans. Each field has a
 * plain getter and setter that does no checking, so either field stays null until it is set.
 */
package com.xiaomi.evrifen.bean.net_response;

import com.xiaomi.evrifen.bean.CommunityTagBean;

import java.util.List;

public class ResponseTagSearchRelatedWord {

    /**
     * The getter returns this same array, so a caller that edits it changes the value held here.
     */
    public String[] pwords;
    public List<CommunityTagBean> tagList;

    public String[] getPwords() {
        return pwords;
    }

    public void setPwords(String[] pwords) {
        this.pwords = pwords;
    }

    public List<CommunityTagBean> getTagList() {
        return tagList;
    }

    public void setTagList(List<CommunityTagBean> tagList) {
        this.tagList = tagList;
    }
}
