/*
 * Event from the image preview that takes one of two shapes: a path with its selection flag, or
 * only the finish flag.
 */
package com.xiaomi.evrifen.bean.rxevent;

import java.io.Serializable;

/**
 * Posted on "rx_select_image" by the preview: an image was (un)selected, or the picking is finished.
 */
public class SelectedImageEvent implements Serializable {
    public String path;
    public boolean select;
    public boolean finish;

    public SelectedImageEvent() {
    }

    /**
     * A selection change, in which finish stays false.
     */
    public SelectedImageEvent(String path, boolean select) {
        this.path = path;
        this.select = select;
    }

    /**
     * The end of picking, in which path stays null and select stays false.
     */
    public SelectedImageEvent(boolean finish) {
        this.finish = finish;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

}
