/*
 * Serializable description of one report choice: a type code kept as a string, a display name, and
 * a flag for whether extra text is wanted.
 */
package com.xiaomi.evrifen.bean;

import java.io.Serializable;

/**
 * A report reason; addition means the reason asks for a written text.
 */
public class ReportInfo implements Serializable {
    public String type;
    public String name;
    /**
     * Defaults to false, so a reason with no value set asks for no extra text.
     */
    public boolean addition;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isAddition() {
        return addition;
    }

    public void setAddition(boolean addition) {
        this.addition = addition;
    }

}
