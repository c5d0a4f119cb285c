/*
 * Payload of the recommendation reply: a single list of CartoonInfo entries, read and written
 * through its getter and setter pair.
 */
package com.xiaomi.evrifen.bean.net_response;

import com.xiaomi.evrifen.bean.CartoonInfo;
import java.io.Serializable;
import java.util.List;

/**
 * Recommended comics.
 */
public class ResponseCartoonRecommendData implements Serializable {
    public List<CartoonInfo> list;

    public List<CartoonInfo> getList() {
        return list;
    }

    public void setList(List<CartoonInfo> list) {
        this.list = list;
    }

}
