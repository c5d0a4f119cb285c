/*
 * Wraps the FindCartoonKind entries in filter; the getter returns the stored list itself, which
 * stays null until set.
 */
package com.xiaomi.evrifen.bean.net_response;

import com.xiaomi.evrifen.bean.FindCartoonKind;

import java.util.List;

public class ResponseFindCartoonKind {
    public List<FindCartoonKind> filter;

    public List<FindCartoonKind> getFilter() {
        return filter;
    }

    public void setFilter(List<FindCartoonKind> filter) {
        this.filter = filter;
    }
}
