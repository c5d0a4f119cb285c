package com.xiaomi.evrifen.bean.net_response;

import java.io.Serializable;

/**
 * Base of the community/user-service responses: code 0 means success, 401 an expired session.
 */
public class NetResponseBase2 implements Serializable {
    public int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
