package com.xiaomi.evrifen.bean.rxevent;

import java.io.Serializable;

/**
 * The post detail scrolled so that the author bar is shown or hidden.
 */
public class ShowOrHideUserinfoEvent implements Serializable {
    public boolean show;

    public ShowOrHideUserinfoEvent() {
    }

    public ShowOrHideUserinfoEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

}
