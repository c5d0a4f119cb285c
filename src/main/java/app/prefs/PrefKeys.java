/*
 * Names the keys and file names used with stored preferences: update state, login and ad settings,
 * and one user's profile fields. The first block holds literals, some of them not final. The block
 * at the end gives shorter aliases that copy those values, so each alias and its source name the
 * same stored entry.
 */
package app.prefs;

/**
 * 缓存的key
 */

public class PrefKeys {
    /**********新版更新***********/
    public static final String NEW_APK_LOCAL_FILE_PATH = "new_apk_local_file_path";
    /**
     * The value mixes case; a key differing only in case is a different string, so it must stay
     * exactly as written.
     */
    public static final String NEW_APK_LOCAL_FILE_VERSIONCODE = "new_apk_local_file_VERSIONCODE";
    public static final String EVRIFEN_LOGIN_TYPE = "evrifen_login_type";
    public static final String DISCOVER_SEX = "discover_sex";
    public static final String CARTOON_TYPE_CHOICE_KEY = "cartoon_type_choice_key";
    public static final String REPORT_FIRST_LOGIN = "report_first_login";
    public static final String PICTURE_SAVE_DRAFT = "picture_save_draft";
    public static final String PICTURE_DRAFT = "picture_draft";
    public static final String SHOW_VENDOR_DIALOG = "show_xiaomi_dialog";
    public static final String COMMUNITY_TOPIC_CACHE = "community_topic_cache";
    public static final String IMPORTANT_TAB_CACHE = "important_tab_cache";
    public static final String FIRST_JUMP_TO_ANIMATION = "first_jump_to_animation";

    /**
     * Unlike the final keys above, this and the other plain static Strings can be reassigned at
     * run time.
     */
    public static String EVRIFEN_DEFAULT = "evrifen_default";
    /**
     * Ends with an underscore so an appended user id forms one name: for id 42 the name becomes
     * evrifen_person_info_42.
     */
    public static String EVRIFEN_PERSON_INFO = "evrifen_person_info_";

    public static String ADCONFIG_FILE = "adconfig_file";
    public static String ADCONFIG_OPEN_SCREEN = "adconfig_open_screen";
    public static final String PARAM_IS_LOOK_AD = "param_is_look_ad";//用以记录当前用户是否看广告

    public static String LOCAL_ID = "local_id";

    /**
     * USER_ID copies this value, so writing through either name touches the same entry.
     */
    public static String EVRIFEN_UUID = "evrifen_uuid";
    public static String EVRIFEN_TOKEN = "evrifen_token";
    public static String EVRIFEN_PASS_TOKEN = "evrifen_pass_token";
    public static String EVRIFEN_SECURITY_KEY = "evrifen_security_key";
    public static String EVRIFEN_HEADIMG_TS = "evrifen_headimg_ts";
    public static String EVRIFEN_NICKNAME = "evrifen_nickname";
    public static String EVRIFEN_SEX = "evrifen_sex";
    public static String EVRIFEN_UPDATE_TS = "evrifen_update_ts";
    public static String EVRIFEN_SIGNATURE = "evrifen_signature";
    public static String EVRIFEN_COVERPHOTO = "evrifen_coverphoto";
    public static String EVRIFEN_CERT_TYPE = "evrifen_cert_type";
    public static String EVRIFEN_CERT_NAME = "evrifen_cert_name";
    public static String EVRIFEN_REMARK = "evrifen_remark";
    public static String EVRIFEN_UNBLOCK_TS = "evrifen_unblock_ts";
    public static String EVRIFEN_NNUNUSED_TS = "evrifen_nnunused_ts";
    public static String EVRIFEN_BIRTHDAY_STR = "evrifen_birthday_str";
    public static final String UPGRADE_CHECK_DAY = "upgrade_check_day";//上一次检查升级的天
    public static final String TOKEN_CONFIG = "token_config";
    public static final String HAVCAT_TOKEN_FILE = "havcat_token_file";
    public static final String APP_CHANNEL = "app_channel";

    /* Keys of the session (UserSession) and of the saved profile. */
    /** Random id of this installation. */
    public static final String UUID = LOCAL_ID;
    /** The signed-in user id (default file). */
    public static final String USER_ID = EVRIFEN_UUID;
    /** token_config keys, followed by the user id. */
    public static final String SERVICE_TOKEN = EVRIFEN_TOKEN;
    /**
     * This and the other aliases read fields that are not final, so they are not compile-time
     * constants. Each takes its source's value when the class is initialized and does not follow a
     * later reassignment of that source.
     */
    public static final String SECURITY_KEY = EVRIFEN_SECURITY_KEY;
    /**
     * The only key in the alias block given its own literal rather than a copy of an older field.
     */
    public static final String EXTRA_KEY = "evrifen_extra_key";
    /** Name of the file holding a user's profile, followed by the user id. */
    public static final String USER_INFO_PREFIX = EVRIFEN_PERSON_INFO;
    public static final String HEAD_IMG_TS = EVRIFEN_HEADIMG_TS;
    public static final String NICKNAME = EVRIFEN_NICKNAME;
    public static final String SEX = EVRIFEN_SEX;
    public static final String UPDATE_TS = EVRIFEN_UPDATE_TS;
    public static final String SIGNATURE = EVRIFEN_SIGNATURE;
    public static final String COVER_PHOTO = EVRIFEN_COVERPHOTO;
    public static final String CERT_TYPE = EVRIFEN_CERT_TYPE;
    public static final String CERT_NAME = EVRIFEN_CERT_NAME;
    public static final String REMARK = EVRIFEN_REMARK;
    public static final String UN_BLOCK_TS = EVRIFEN_UNBLOCK_TS;
    public static final String NN_UNUSED = EVRIFEN_NNUNUSED_TS;
    public static final String BIRTHDAY_STR = EVRIFEN_BIRTHDAY_STR;
    /** File and key of the cached open-screen ad. */
    public static final String CACHE_FILE = ADCONFIG_FILE;
    /**
     * Takes its value from ADCONFIG_OPEN_SCREEN at class initialization, pairing with CACHE_FILE,
     * which takes ADCONFIG_FILE the same way.
     */
    public static final String OPEN_ALL_AD = ADCONFIG_OPEN_SCREEN;
}
