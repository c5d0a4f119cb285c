/*
 * Detects which vendor Android ROM the device runs by reading system properties through
 * CommonUtils.getSystemStringProperties, and records version data on the matching ROM enum
 * constant. initRomType walks an ordered chain of property checks, and the first group with any
 * non-empty property picks the ROM. For several ROMs it then calls a per-ROM init method that
 * extracts a version string, usually with a regex, and stores its leading integer as baseVersion.
 * The result is computed once at class initialisation and cached in ROM_TYPE, which getRomType
 * returns. Version data lives in mutable fields on the shared enum constants, so every holder of a
 * constant sees the same values.
 */
package com.xiaomi.gamecenter.common.phone;

import android.text.TextUtils;

import com.xiaomi.gamecenter.common.utils.CommonUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 获取手机的os信息.
 */
public class OSInfo {

    /**
     * Holds the full build string; initMIUI keeps it as version only when it consists solely of
     * digits and dots.
     */
    public static final String KEY_MIUI_VERSION = "ro.build.version.incremental";
    /**
     * Read by a late fallback in initRomType, where a case-sensitive substring check picks
     * ROM.ColorOS or ROM.SamSung.
     */
    public static final String KEY_BASE_OS_VERSION = "ro.build.version.base_os";
    /**
     * Last-resort property in initRomType; its value must equal one of the VALUE_*_CLIENT_ID_BASE
     * constants exactly, otherwise the result stays ROM.Other.
     */
    public static final String KEY_CLIENT_ID_BASE = "ro.com.google.clientidbase";

    public static final String VALUE_MIUI_CLIENT_ID_BASE = "android-xiaomi";
    public static final String KEY_COLOROS_ROM_VERSION = "ro.build.version.opporom";
    public static final String KEY_COLOROS_VERSION = "ro.oppo.theme.version";
    public static final String KEY_COLOROS_THEME_VERSION = "ro.oppo.version";
    public static final String VALUE_COLOROS_BASE_OS_VERSION_CONTAIN = "OPPO";
    /**
     * Captures the digits and dots right after the literal prefix, e.g. 'ColorOS3.0' yields group
     * 1 '3.0'.
     */
    public static final String PATTERN_MATCH_COLOR = "ColorOS([\\d.]+)";
    // oppo 的client_id_base包含android-oppo
    public static final String VALUE_COLOROS_CLIENT_ID_BASE = "android-oppo";
    public static final String KEY_FUNTOUCHOS_DISPLAY_ID = "ro.vivo.os.build.display.id";
    //vivo
    public static final String VALUE_FUNTOUCHOS_CLIENT_ID_BASE = "android-vivo";
    public static final String KEY_FUNTOUCHOS_OS_NAME = "ro.vivo.os.name";
    public static final String KEY_FUNTOUCHOS_OS_VERSION = "ro.vivo.os.version";
    public static final String KEY_FUNTOUCHOS_ROM_VERSION = "ro.vivo.rom.version";

    public static final String KEY_SMARTISAN_VERSION = "ro.smartisan.version";
    /**
     * Used with String.matches, so the whole name must be one V or v followed by digits: 'V12'
     * passes but 'V12.5' does not.
     */
    public static final String PATTERN_MATCH_MIUI_BASE_VERSION = "[Vv]\\d+";
    public static final String PATTERN_MATCH_CODE = "[\\d.]+";
    public static final String PATTERN_MATCH_FLYME = "Flyme[^\\d]*([\\d.]+)[^\\d]*";

    public static final String KEY_EUI_MODEL = "ro.product.letv_model";
    public static final String KEY_EUI_NAME = "ro.product.letv_name";
    public static final String KEY_EUI_VERSION = "ro.letv.release.version";
    /**
     * With Matcher.find this captures the first digits-and-dots run anywhere in the value, e.g.
     * '5.8.001S' gives '5.8.001'.
     */
    public static final String PATTERN_MATCH_EUI = "([\\d.]+)[^\\d]*";

    public static final String KEY_FLYME_SETUP = "ro.meizu.setupwizard.flyme";
    public static final String KEY_FLYME_PUBLISHED = "ro.flyme.published";
    public static final String VALUE_FLYME_DISPLAY_ID_CONTAIN = "Flyme";

    public static final String KEY_EMUI_VERSION = "ro.build.version.emui";
    public static final String KEY_EMUI_API_LEVEL = "ro.build.hw_emui_api_level";
    public static final String KEY_EMUI_SYSTEM_VERSION = "ro.confg.hw_systemversion";
    /**
     * For example, 'EmotionUI_9.1.0' gives group 1 '9.1.0'.
     */
    public static final String PATTERN_MATCH_EMUI = "EmotionUI_([\\d.]+)";

    public static final String KEY_MIUI_VERSION_NANE = "ro.miui.ui.version.name";
    public static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";

    public static final String KEY_AMIGO_ROM_VERSION = "ro.gn.gnromvernumber";
    public static final String KEY_AMIGO_SYSTEM_UI_SUPPORT = "ro.gn.amigo.systemui.support";
    /**
     * Case-sensitive; 'amigo3.5.1T' gives group 1 '3.5.1', and trailing letters are allowed but
     * not captured.
     */
    public static final String PATTERN_MATCH_AMIGO = "amigo([\\d.]+)[a-zA-Z]*";
    public static final String VALUE_AMIGO_DISPLAY_ID_CONTAIN = "amigo";
    public static final String VALUE_AMIGO_CLIENT_ID_BASE = "android-gionee";

    public static final String KEY_SONY_ENCRYPTED_DATA = "ro.sony.fota.encrypteddata";
    public static final String KEY_SONY_PROTOCOL_TYPE = "ro.sony.irremote.protocol_type";
    public static final String VALUE_SONY_CLIENT_ID_BASE = "android-sonyericsson";

    // 酷派
    public static final String KEY_YULONG_VERSION_RELEASE = "ro.yulong.version.release";
    public static final String KEY_YULONG_VERSION_TAG = "ro.yulong.version.tag";
    public static final String VALUE_YULONG_CLIENT_ID_BASE = "android-coolpad";

    // HTC
    public static final String KEY_SENSE_BUILD_STAGE = "htc.build.stage";
    public static final String KEY_SENSE_BLUETOOTH_SAP = "ro.htc.bluetooth.sap";
    public static final String VALUE_SENSE_CLIENT_ID_BASE = "android-htc-rev";

    // LG
    public static final String KEY_LG_SW_VERSION = "ro.lge.swversion";
    public static final String KEY_LG_SW_VERSION_SHORT = "ro.lge.swversion_short";
    public static final String KEY_LG_FACTORY_VERSION = "ro.lge.factoryversion";

    // 联想乐PUI
    public static final String KEY_LENOVO_DEVICE = "ro.lenovo.device";
    public static final String KEY_LENOVO_PLATFORM = "ro.lenovo.platform";
    public static final String KEY_LENOVO_ADB = "ro.lenovo.adb";
    public static final String VALUE_LENOVO_CLIENT_ID_BASE = "android-lenovo";

    // 三星
    public static final String VALUE_SAMSUNG_CLIENT_ID_BASE = "android-samsung";
    /**
     * Read in three places: the display-id fallback of initRomType, initFlyme and initAmigoOS.
     */
    public static final String KEY_DISPLAY_ID = "ro.build.display.id";
    public static final String VALUE_SAMSUNG_BASE_OS_VERSION_CONTAIN = "samsung";

    /**
     * ROM kinds the detector can report, with Other as the default when nothing matches. Each
     * constant carries mutable version fields that the init methods fill in place; since each enum
     * constant is a single shared instance, these values are process-wide.
     */
    public enum ROM {
        MIUI, Flyme, EMUI, ColorOS, FuntouchOS, SmartisanOS, EUI, Sense, AmigoOS, YuLong, SamSung, Sony, Lenovo, LG,
        Other;
        /**
         * -1 means no major version was parsed; it stays -1 for ROMs found only in the later
         * branches of initRomType and whenever parsing fails.
         */
        public int baseVersion = -1;
        /**
         * Raw or regex-extracted version text; null until an init method sets it.
         */
        public String version;

        ROM() {
        }

        public int getBaseVersion() {
            return baseVersion;
        }

        public void setBaseVersion(int baseVersion) {
            this.baseVersion = baseVersion;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * Evaluated once during class initialisation, so properties are read the first time OSInfo is
     * used; calling initRomType again re-runs detection and rewrites the enum fields.
     */
    public static final ROM ROM_TYPE = initRomType();

    /**
     * Returns the cached result without re-reading any property.
     */
    public static ROM getRomType() {
        return ROM_TYPE;
    }

    /**
     * Checks property groups in a fixed order and stops at the first group with any non-empty
     * value, so a device exposing keys from two groups is classed by the earlier one; MIUI keys,
     * for example, win over EMUI keys. Only the first eight groups call an init method; the later
     * branches return a bare constant whose version fields are left unchanged.
     */
    public static ROM initRomType() {
        ROM retValue = ROM.Other;
        try {
            if (!TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_MIUI_VERSION_NANE))
                    || !TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_MIUI_VERSION_CODE))) {
                // miui
                retValue = initMIUI();
            } else if (!TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_EMUI_VERSION))
                    || !TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_EMUI_API_LEVEL))
                    || !TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_EMUI_SYSTEM_VERSION))) {
                // emui
                retValue = initEMUI();
            } else if (!TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_FLYME_SETUP))
                    || !TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_FLYME_PUBLISHED))) {
                //flyme
                retValue = initFlyme();
            } else if (!TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_COLOROS_VERSION))
                    || !TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_COLOROS_THEME_VERSION))
                    || !TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_COLOROS_ROM_VERSION))) {
                //ColorOS
                retValue = initColorOS();
            } else if (!TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_SMARTISAN_VERSION))) {
                // 坚果OS
                retValue = initSmartisanOS();
            } else if (!TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_FUNTOUCHOS_OS_NAME))
                    || !TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_FUNTOUCHOS_OS_VERSION))
                    || !TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_FUNTOUCHOS_DISPLAY_ID))) {
                // VIVO
                retValue = initFuntouchOS();
            } else if (!TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_EUI_VERSION))
                    || !TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_EUI_NAME))
                    || !TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_EUI_MODEL))) {
                // 乐视
                retValue = initEUI();
            } else if (!TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_AMIGO_ROM_VERSION))
                    || !TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_AMIGO_SYSTEM_UI_SUPPORT))) {
                // 金立
                retValue = initAmigoOS();
            } else if (!TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_SONY_PROTOCOL_TYPE))
                    || !TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_SONY_ENCRYPTED_DATA))) {
                // Sony
                retValue = ROM.Sony;
            } else if (!TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_YULONG_VERSION_RELEASE))
                    || !TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_YULONG_VERSION_TAG))) {
                // 酷派
                retValue = ROM.YuLong;
            } else if (!TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_SENSE_BUILD_STAGE))
                    || !TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_SENSE_BLUETOOTH_SAP))) {
                retValue = ROM.Sense;
            } else if (!TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_LG_SW_VERSION))
                    || !TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_LG_SW_VERSION_SHORT))
                    || !TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_LG_FACTORY_VERSION))) {
                retValue = ROM.LG;
            } else if (!TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_LENOVO_DEVICE))
                    || !TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_LENOVO_PLATFORM))
                    || !TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_LENOVO_ADB))) {
                retValue = ROM.Lenovo;
            } else if (!TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_DISPLAY_ID))) {
                String rom_verion_id = CommonUtils.getSystemStringProperties(KEY_DISPLAY_ID);
                if (!TextUtils.isEmpty(rom_verion_id)) {
                    // contains is case-sensitive, so 'Flyme' and 'amigo' need this exact casing; a
                    // match returns the constant without calling initFlyme or initAmigoOS.
                    if (rom_verion_id.contains(VALUE_FLYME_DISPLAY_ID_CONTAIN)) {
                        retValue = ROM.Flyme;
                    } else if (rom_verion_id.contains(VALUE_AMIGO_DISPLAY_ID_CONTAIN)) {
                        retValue = ROM.AmigoOS;
                    }
                }
            } else if (!TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_BASE_OS_VERSION))) {
                String baseos_ini = CommonUtils.getSystemStringProperties(KEY_BASE_OS_VERSION);
                if (!TextUtils.isEmpty(baseos_ini)) {
                    if (baseos_ini.contains(VALUE_COLOROS_BASE_OS_VERSION_CONTAIN)) {
                        retValue = ROM.ColorOS;
                    } else if (baseos_ini.contains(VALUE_SAMSUNG_BASE_OS_VERSION_CONTAIN)) {
                        retValue = ROM.SamSung;
                    }

                }
            } else if (!TextUtils.isEmpty(CommonUtils.getSystemStringProperties(KEY_CLIENT_ID_BASE))) {
                // The emptiness check above keeps a null value out of the switch; each case is an
                // exact string equality.
                switch (CommonUtils.getSystemStringProperties(KEY_CLIENT_ID_BASE)) {
                    case VALUE_MIUI_CLIENT_ID_BASE:
                        retValue = ROM.MIUI;
                        break;
                    case VALUE_COLOROS_CLIENT_ID_BASE:
                        retValue = ROM.ColorOS;
                        break;
                    case VALUE_FUNTOUCHOS_CLIENT_ID_BASE:
                        retValue = ROM.FuntouchOS;
                        break;
                    case VALUE_AMIGO_CLIENT_ID_BASE:
                        retValue = ROM.AmigoOS;
                        break;
                    case VALUE_SONY_CLIENT_ID_BASE:
                        retValue = ROM.Sony;
                        break;
                    case VALUE_YULONG_CLIENT_ID_BASE:
                        retValue = ROM.YuLong;
                        break;
                    case VALUE_SENSE_CLIENT_ID_BASE:
                        retValue = ROM.Sense;
                        break;
                    case VALUE_SAMSUNG_CLIENT_ID_BASE:
                        retValue = ROM.SamSung;
                        break;
                    case VALUE_LENOVO_CLIENT_ID_BASE:
                        retValue = ROM.Lenovo;
                        break;
                    default:
                        // Any other value returns ROM.Other at once, the same result the final
                        // return would give.
                        return retValue;
                }
            }
        } catch (Exception e) {
            // Every assignment to retValue is the last step of its branch, so an exception from a
            // property read or an init method always ends with ROM.Other after the trace is
            // printed.
            e.printStackTrace();
        }
        return retValue;
    }

    /**
     * Stores the raw property as version without validation; baseVersion is not touched.
     */
    public static ROM initSmartisanOS() {
        ROM sROM = ROM.SmartisanOS;
        //smartisanos 可以直接拿到版本号
        sROM.setVersion(CommonUtils.getSystemStringProperties(KEY_SMARTISAN_VERSION));
        return sROM;
    }

    /**
     * Takes the version from the OS version property only; when detection matched on the name or
     * display id key alone, version stays unset. A value like '3.0' sets version '3.0' and
     * baseVersion 3.
     */
    public static ROM initFuntouchOS() {
        ROM sROM = ROM.FuntouchOS;
        String version = CommonUtils.getSystemStringProperties(KEY_FUNTOUCHOS_OS_VERSION);
        if (!TextUtils.isEmpty(version)) {
            if (!TextUtils.isEmpty(version) && version.matches(PATTERN_MATCH_CODE)) {
                try {
                    // version is set before parsing, so '.5' keeps version '.5' while parseInt of
                    // the empty first part throws and baseVersion is unchanged; an all-dots value
                    // splits to an empty array and fails the same way.
                    sROM.setVersion(version);
                    String[] versions = version.split("\\.");
                    // Only the leading component becomes baseVersion; a component beyond int range
                    // makes parseInt throw, which the catch absorbs.
                    sROM.setBaseVersion(Integer.parseInt(versions[0]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return sROM;
    }

    /**
     * Parses only the first EMUI property; when detection came from the API level or system
     * version key alone, no version is recorded.
     */
    public static ROM initEMUI() {
        ROM sROM = ROM.EMUI;
        String emui = CommonUtils.getSystemStringProperties(KEY_EMUI_VERSION);
        if (!TextUtils.isEmpty(emui)) {
            Pattern pattern = Pattern.compile(PATTERN_MATCH_EMUI);
            Matcher matcher = pattern.matcher(emui);
            if (!TextUtils.isEmpty(emui) && matcher.find()) {
                try {
                    String versionCode = matcher.group(1);
                    sROM.setVersion(versionCode);
                    String[] versions = versionCode.split("\\.");
                    // For example, '9.1.0' splits to ['9','1','0'], giving baseVersion 9.
                    sROM.setBaseVersion(Integer.parseInt(versions[0]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return sROM;
    }

    /**
     * Parses the display id rather than the two properties that triggered detection, so a display
     * id without the 'Flyme' prefix leaves both fields unset.
     */
    public static ROM initFlyme() {
        ROM sROM = ROM.Flyme;
        String flyme = CommonUtils.getSystemStringProperties(KEY_DISPLAY_ID);
        if (!TextUtils.isEmpty(flyme)) {
            Pattern pattern = Pattern.compile(PATTERN_MATCH_FLYME);
            Matcher matcher = pattern.matcher(flyme);
            if (!TextUtils.isEmpty(flyme) && matcher.find()) {
                try {
                    String versionCode = matcher.group(1);
                    sROM.setVersion(versionCode);
                    String[] versions = versionCode.split("\\.");
                    sROM.setBaseVersion(Integer.parseInt(versions[0]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return sROM;
    }

    /**
     * Reads only the ROM version property; the two theme-related keys that may have triggered
     * detection are never parsed.
     */
    public static ROM initColorOS() {
        String version = CommonUtils.getSystemStringProperties(KEY_COLOROS_ROM_VERSION);
        ROM sROM = ROM.ColorOS;
        if (!TextUtils.isEmpty(version)) {
            Pattern pattern = Pattern.compile(PATTERN_MATCH_COLOR);
            Matcher matcher = pattern.matcher(version);
            // find searches anywhere in the value, so text before the prefix is allowed; a value
            // such as 'V5.2' does not match, so baseVersion stays -1.
            if (matcher.find()) {
                try {
                    String versionCode = matcher.group(1);
                    sROM.setVersion(versionCode);
                    String[] versions = versionCode.split("\\.");
                    sROM.setBaseVersion(Integer.parseInt(versions[0]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // 无法解析时直接使用原始值作为版本
                sROM.setVersion(version);
            }
        }
        return sROM;
    }

    /**
     * Reads only the release version property. Since the pattern starts with the digit group and
     * find is used, leading text is skipped: 'EUI 5.8.001S' yields version '5.8.001' and
     * baseVersion 5.
     */
    public static ROM initEUI() {
        ROM sROM = ROM.EUI;
        String euiVersion = CommonUtils.getSystemStringProperties(KEY_EUI_VERSION);
        if (!TextUtils.isEmpty(euiVersion)) {
            Pattern pattern = Pattern.compile(PATTERN_MATCH_EUI);
            Matcher matcher = pattern.matcher(euiVersion);
            if (!TextUtils.isEmpty(euiVersion) && matcher.find()) {
                try {
                    String versionCode = matcher.group(1);
                    sROM.setVersion(versionCode);
                    String[] versions = versionCode.split("\\.");
                    sROM.setBaseVersion(Integer.parseInt(versions[0]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return sROM;
    }

    /**
     * baseVersion and version come from two different properties, and either may be set without
     * the other.
     */
    public static ROM initMIUI() {
        ROM sROM = ROM.MIUI;
        // 获取miui的base版本
        String base_version = CommonUtils.getSystemStringProperties(KEY_MIUI_VERSION_NANE);
        if (!TextUtils.isEmpty(base_version)) {
            if (!TextUtils.isEmpty(base_version) && base_version.matches(PATTERN_MATCH_MIUI_BASE_VERSION)) {
                try {
                    // Splitting 'V12' on [Vv] gives ['', '12'], so index 1 holds the number; the
                    // full match above guarantees that element exists, and only an out-of-range
                    // number can still throw.
                    String[] version = base_version.split("[Vv]");
                    sROM.setBaseVersion(Integer.parseInt(version[1]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // 获取miui的版本
        String iniVersion = CommonUtils.getSystemStringProperties(KEY_MIUI_VERSION);
        // A value containing letters fails the full match and is ignored, so version keeps its
        // previous value, null on first detection.
        if (!TextUtils.isEmpty(iniVersion) && iniVersion.matches(PATTERN_MATCH_CODE)) {
            sROM.setVersion(iniVersion);
        }
        return sROM;
    }

    /**
     * Parses the display id even when detection matched on the ROM version or system UI key;
     * 'amigo3.5.1T' sets version '3.5.1' and baseVersion 3.
     */
    public static ROM initAmigoOS() {
        ROM sROM = ROM.AmigoOS;
        String displayId = CommonUtils.getSystemStringProperties(KEY_DISPLAY_ID);
        if (!TextUtils.isEmpty(displayId)) {
            Pattern pattern = Pattern.compile(PATTERN_MATCH_AMIGO);
            Matcher matcher = pattern.matcher(displayId);
            if (!TextUtils.isEmpty(displayId) && matcher.find()) {
                try {
                    String versionCode = matcher.group(1);
                    sROM.setVersion(versionCode);
                    String[] versions = versionCode.split("\\.");
                    // A display id without the lowercase 'amigo' prefix skips this block, leaving
                    // both fields as they were.
                    sROM.setBaseVersion(Integer.parseInt(versions[0]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        return sROM;
    }
}
