/*
 * Pairs a numeric cartoon id with an add flag. Both are set in the constructor and can be replaced
 * through setters, and nothing here checks the id's value.
 */
package com.xiaomi.evrifen.bean.rxevent;

public class CommentEvent {

    public long cartoonId;
    public boolean isAdd;

    public CommentEvent(long cartoonId, boolean isAdd) {
        this.cartoonId = cartoonId;
        this.isAdd = isAdd;
    }

    public long getCartoonId() {
        return cartoonId;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setCartoonId(long cartoonId) {
        this.cartoonId = cartoonId;
    }
}
