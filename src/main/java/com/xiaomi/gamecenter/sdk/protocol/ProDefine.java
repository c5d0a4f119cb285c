package com.xiaomi.gamecenter.sdk.protocol;

/**
 * Names and keys of the game SDK's saved tokens: file name prefix, field separator inside a saved
 * record, the AES key of those files, and the JSON keys of a service token.
 */
public class ProDefine {

    public static final String TOKEN_DISK_NAME = ".gcsdk_token";
    /** Separator between the parts of a saved record (used with String.split, so no regex characters). */
    public static final String TOKEN_DISK_SPLIT = "@@@";
    /** 16-byte AES key of the token files. */
    public static final String TOKEN_AES_KEY = "REPLACE_WITH_KEY";

    public static final String T_SESSION = "session";
    public static final String T_KEY = "key";
    public static final String T_UID = "uid";
    public static final String T_TOKEN_AESKEY = "aesKey";
    public static final String T_MID = "mid";
    public static final String T_NICKNAME = "nickname";
    public static final String T_TIMESTAMP = "timestamp";
}
