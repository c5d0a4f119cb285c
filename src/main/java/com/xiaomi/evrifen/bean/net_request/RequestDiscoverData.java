package com.xiaomi.evrifen.bean.net_request;

import java.io.Serializable;

/**
 * Paging of the discover blocks; sex is the chosen content preference.
 */
public class RequestDiscoverData implements Serializable {
    public int page = 1;
    public int sex;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

}
