package com.xiaomi.evrifen.bean.net_response;

import java.io.Serializable;

/**
 * Base of the content-service responses: errCode 200 means success, 401 an expired session.
 */
public class NetResponseBase implements Serializable {
    public int errCode;
    public String errMsg;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
