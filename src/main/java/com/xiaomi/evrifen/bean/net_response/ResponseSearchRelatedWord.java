/*
 * Suggestion payload of a keyword search: relatedWords holds the RelatedWord entries to list, and
 * pwords is a separate list of plain strings shared by all of those entries.
 */
package com.xiaomi.evrifen.bean.net_response;

import com.xiaomi.evrifen.bean.RelatedWord;
import java.io.Serializable;
import java.util.List;

/**
 * Suggestions for a typed keyword; pwords are the words to highlight.
 */
public class ResponseSearchRelatedWord implements Serializable {
    public List<String> pwords;
    public List<RelatedWord> relatedWords;

    public List<String> getPwords() {
        return pwords;
    }

    public void setPwords(List<String> pwords) {
        this.pwords = pwords;
    }

    public List<RelatedWord> getRelatedWords() {
        return relatedWords;
    }

    public void setRelatedWords(List<RelatedWord> relatedWords) {
        this.relatedWords = relatedWords;
    }

}
