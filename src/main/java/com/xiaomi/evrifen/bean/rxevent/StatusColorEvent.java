package com.xiaomi.evrifen.bean.rxevent;

import java.io.Serializable;

/**
 * A web page asks for this status bar colour (#rrggbb).
 */
public class StatusColorEvent implements Serializable {
    public String color;

    public StatusColorEvent() {
    }

    public StatusColorEvent(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

}
