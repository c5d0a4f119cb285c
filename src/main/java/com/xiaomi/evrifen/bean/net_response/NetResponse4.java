/*
 * Generic reply with a payload of type T in blocks, a page number and an isLastPage flag, added to
 * the fields inherited from NetResponseBase; the accessors only read and write the public fields.
 */
package com.xiaomi.evrifen.bean.net_response;

public class NetResponse4<T> extends NetResponseBase {
    public T blocks;
    public int page;
    public boolean isLastPage;

    public T getBlocks() {
        return blocks;
    }

    public int getPage() {
        return page;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setBlocks(T blocks) {
        this.blocks = blocks;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
