/*
 * Holds a single int relationFlag from one reply; it reads 0 until set.
 */
package com.xiaomi.evrifen.bean.net_response;

public class ResponseFollow {
    public int relationFlag;

    public int getRelationFlag() {
        return relationFlag;
    }

    public void setRelationFlag(int relationFlag) {
        this.relationFlag = relationFlag;
    }
}
