package com.xiaomi.evrifen.bean.net_request;

import java.io.Serializable;

/**
 * Page of the animation index that AnimationViewModel asks for (the index pages from 1).
 */
public class RequestAnimationData implements Serializable {
    public int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
