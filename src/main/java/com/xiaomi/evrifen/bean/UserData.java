/*
 * Serializable envelope whose only content is one UserInfo, read and replaced through a getter and
 * setter.
 */
package com.xiaomi.evrifen.bean;

import java.io.Serializable;

/**
 * Answer of the user-info calls.
 */
public class UserData implements Serializable {
    public UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

}
