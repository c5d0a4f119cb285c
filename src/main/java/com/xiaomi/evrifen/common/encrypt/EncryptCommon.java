/*
 * Defines two string constants: the file name of the encryption configuration and its key.
 */
package com.xiaomi.evrifen.common.encrypt;

public class EncryptCommon {
    /**
     * 漫猫加密配置文件名称
     */
    public static final String EVRIFEN_ENCRYPT_CONFIG_FILE_NAME = "evrifen_encrypt";

    /**
     * 漫猫加密配置文件key
     */
    public static final String EVRIFEN_ENCRYPT_CONFIG_KEY = "evrifen";

}
