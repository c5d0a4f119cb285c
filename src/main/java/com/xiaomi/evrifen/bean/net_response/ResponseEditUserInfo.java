/*
 * Payload returned after a profile edit, wrapping the single UserInfo that callers can take as the
 * current profile.
 */
package com.xiaomi.evrifen.bean.net_response;

import com.xiaomi.evrifen.bean.UserInfo;
import java.io.Serializable;

/**
 * The profile as stored after an edit.
 */
public class ResponseEditUserInfo implements Serializable {
    public UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

}
