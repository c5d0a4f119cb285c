/*
 * Holds a login result: the user id, profile fields and flags, a login status, sex, and the pass
 * token, service token and security key.
 */
package com.xiaomi.evrifen.bean;

import androidx.room.Ignore;

/**
 * comment：登录
 *
 */

public class LoginRespoonse {

    @Ignore
    public static final int LOGIN_STATUS_NORMAL = 0;
    @Ignore
    public static final int LOGIN_STATUS_FIRST = 1;

    public String uid;
    public String headinfo;
    public String nickname;
    public String birthday;
    public boolean hasInnerNickname;
    public boolean hasHnnerAvatar;
    public boolean hasInnerSex;
    public boolean hasInnerBirthday;
    public int loginStatus;
    public int sex;
    public String passToken;
    public String serviceToken;
    public String securityKey;
}
