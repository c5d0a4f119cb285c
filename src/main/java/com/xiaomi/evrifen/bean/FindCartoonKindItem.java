/*
 * One option of a filter group: name is the label and value is what the query sends under the
 * group's field.
 */
package com.xiaomi.evrifen.bean;

import java.io.Serializable;

/**
 * One option of a filter group.
 */
public class FindCartoonKindItem implements Serializable {
    public String name;
    public String value;
    /**
     * False until set, so a new option starts unselected.
     */
    public boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
