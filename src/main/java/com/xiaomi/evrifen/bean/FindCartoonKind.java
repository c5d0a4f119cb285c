package com.xiaomi.evrifen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A filter group of the find-by-category screen; field names the query key (endType, payType, tagName, color).
 */
public class FindCartoonKind implements Serializable {
    public String field;
    public String name;
    public List<FindCartoonKindItem> options;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<FindCartoonKindItem> getOptions() {
        return options;
    }

    public void setOptions(List<FindCartoonKindItem> options) {
        this.options = options;
    }

}
