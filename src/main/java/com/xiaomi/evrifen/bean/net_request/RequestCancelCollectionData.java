/*
 * Plain holder for one cancel request; dataType is preset to 1, and the other fields start at Java
 * defaults (null, false, 0).
 */
package com.xiaomi.evrifen.bean.net_request;

import java.util.Set;

/**
 * 取消收藏
 */
public class RequestCancelCollectionData {
    public Set<Long> dataIdList;
    public int dataType = 1;
    public boolean isAll;
    public int actionType;
}
