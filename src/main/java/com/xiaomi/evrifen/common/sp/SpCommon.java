/*
 * Gathers the sp file names and the keys stored in them as string constants. The *_FILE names
 * select a preferences file, and the *_KEY strings name entries inside one. Several are plain
 * static fields rather than final, so they are not compile-time constants and are read at run
 * time.
 */
package com.xiaomi.evrifen.common.sp;

public class SpCommon {

    // 默认sp
    public static String DEFAULT_FILE = "evrifen_default";

    public static final String TOKEN_CONFIG = "token_config";
    // token sp
    public static final String TOKEN_FILE = "havcat_token_file";
    // 用户信息个人sp
    public static String PERSON_INFO_FILE_PRE = "evrifen_person_info_";

    // 用户Imei md5的sp key
    public static final String IMEI_MD5_KEY = "imei_md5";

    // 发现页面选择性别的sp key
    public static final String DISCOVER_SEX_KEY = "discover_sex";

    /**
     * Every USER_*_KEY string begins with evrifen_, so these user entries share one naming pattern
     * and stay apart from the other keys here.
     */
    public static String USER_UUID_KEY = "evrifen_uuid";

    public static String USER_TOKEN_KEY = "evrifen_token";

    public static String USER_HEADIMGTS_KEY = "evrifen_headimg_ts";

    public static String USER_NICKNAME_KEY = "evrifen_nickname";

    public static String USER_SEX_KEY = "evrifen_sex";

    public static String USER_UPDATETS_KEY = "evrifen_update_ts";

    public static String USER_SIGNATURE_KEY = "evrifen_signature";

    public static String USER_COVERPHOTO_KEY = "evrifen_coverphoto";
    public static String USER_CERTTYPE_KEY = "evrifen_cert_type";
    public static String USER_CERTNAME_KEY = "evrifen_cert_name";
    public static String USER_REMARK_KEY = "evrifen_remark";

    /**
     * These three keys keep the same evrifen_ prefix, as the keys above do.
     */
    public static String USER_UNBLOCKTS_KEY = "evrifen_unblock_ts";
    public static String USER_NNUNUSED_KEY = "evrifen_nnunused_ts";
    public static String USER_BIRTHDAYSTR_KEY = "evrifen_birthday_str";
}
