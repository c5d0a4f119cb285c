/*
 * Holds a logged-in account built from one of three protobuf login responses, and persists it per
 * account type and appId as an AES-encrypted file in the app's internal files directory. parse
 * copies the response into a new object, writes the file through saveMilinkAccount2sdcard and
 * caches the object in accountMap by appId. getInstance serves that cache; on a miss it calls
 * loadMilinkAccountFromSdcard, which decrypts the file, checks the stored device agent and feeds
 * the decoded response back through parse. The static accountMap and instance are shared by every
 * call, and resetMilinkAccount deletes files and drops cached entries.
 */
package com.xiaomi.gamecenter.sdk.account;

import android.content.Context;
import android.text.TextUtils;

import cn.com.wali.basetool.log.Logger;
import cn.com.wali.basetool.utils.AESEncryption;
import com.xiaomi.gamecenter.common.encry.Base64;

import com.google.protobuf.GeneratedMessage;
import com.xiaomi.gamecenter.sdk.protocol.ProDefine;
import com.xiaomi.gamecenter.sdk.utils.MiUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.io.RandomAccessFile;
import java.util.HashMap;

import org.belnora.gamecenter.milink.msg.AccountProto;

/**
 * 描述 ：米Link账户
 */
public final class MilinkAccount {

    /**
     * The account most recently built by parse, whatever its appId; getInstance clears it when
     * no saved file exists.
     */
    public static MilinkAccount instance = null;
    /**
     * Cache of parsed accounts keyed by appId alone, so accounts of different AccountTypes for one
     * appId share a slot and a later parse replaces the earlier one.
     */
    public static HashMap<String, MilinkAccount> accountMap = new HashMap();
    public static final String TAG = MilinkAccount.class.getSimpleName();
    public String errMsg;
    public boolean hasInnerAvatar;
    public boolean hasInnerNickname;
    public boolean hasInnerSex;
    public String headimgurl;
    public boolean isSetGuide;
    public int loginStatus;
    /**
     * The login response the fields were copied from; parse writes this same message to disk.
     */
    public GeneratedMessage message;
    public String nickname;
    public String passToken;
    public int retCode;
    public String securityKey;
    public String serviceToken;
    public int sex;
    public long uuid;
    /**
     * Starts empty and is set only by the MiSsoLoginRsp branch of parse, so other accounts report
     * an empty string.
     */
    public String mid = "";

    /**
     * Builds the per-type, per-appId file in the internal files directory, e.g. ordinal 2 and
     * appId "123" give TOKEN_DISK_NAME + "_milinkacc_2_appid_123"; it returns a new File whether
     * or not the file exists.
     */
    public static File get_disk_file(Context context, AccountType accountType, String appId) {
        final String get_disk_file_name = ProDefine.TOKEN_DISK_NAME + "_milinkacc_" + accountType.ordinal() + "_appid_" + appId;
        Logger.error(TAG, "get_disk_file_name:" + get_disk_file_name);
        return new File(context.getFilesDir(), get_disk_file_name);
    }

    /**
     * Lists one account type's files across all appIds by matching the name prefix up to the type
     * ordinal; File.list returns null if the directory cannot be read.
     */
    public static String[] get_disk_file_names(Context context, AccountType accountType) {
        File fileDir = context.getFilesDir();
        final String filePrefix = ProDefine.TOKEN_DISK_NAME + "_milinkacc_" + accountType.ordinal();
        return fileDir.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                return filename.startsWith(filePrefix);
            }
        });
    }

    /**
     * Returns null for a null or empty appId before any cache or disk access, then delegates to
     * the overload that takes the type first.
     */
    public static MilinkAccount getInstance(Context context, String appId, AccountType accountType) {
        if (TextUtils.isEmpty(appId)) {

            return null;
        }
        return getInstance(context, accountType, appId);
    }

    public String getErrMsg() {
        return this.errMsg;
    }

    public String getHeadimgurl() {
        return this.headimgurl;
    }


    public int getLoginStatus() {
        return this.loginStatus;
    }

    public GeneratedMessage getMessage() {
        return this.message;
    }

    public String getMid() {
        return this.mid;
    }


    public String getNickname() {
        return this.nickname;
    }

    public String getPassToken() {
        return this.passToken;
    }

    public int getRetCode() {
        return this.retCode;
    }

    public String getSecurityKey() {
        return this.securityKey;
    }

    public String getServiceToken() {
        return this.serviceToken;
    }

    public int getSex() {
        return this.sex;
    }

    public long getUuid() {
        return this.uuid;
    }

    public boolean isHasInnerAvatar() {
        return this.hasInnerAvatar;
    }

    public boolean isHasInnerNickname() {
        return this.hasInnerNickname;
    }

    public boolean isHasInnerSex() {
        return this.hasInnerSex;
    }

    public boolean isSetGuide() {
        return this.isSetGuide;
    }

    /**
     * On success the account reaches accountMap and instance through parse; on a device-agent
     * mismatch or any decoding error nothing is cached and the file stays on disk.
     */
    public static void loadMilinkAccountFromSdcard(Context context, AccountType accountType, String appId) {
        File diskFile = get_disk_file(context, accountType, appId);
        if (diskFile != null) {
            if (diskFile.exists()) {
                RandomAccessFile randomAccessFile = null;
                try {
                    randomAccessFile = new RandomAccessFile(diskFile,
                            "r");
                    // Reads the whole file into one buffer sized from its length, since Decrypt
                    // takes the complete cipher text as one array.
                    byte[] bytes = new byte[((int) randomAccessFile.length())];//RandomAccessFile.length():返回此文件的长度
                    randomAccessFile.read(bytes);
                    // Uses the fixed ProDefine.TOKEN_AES_KEY, the same key
                    // saveMilinkAccount2sdcard encrypts with; a corrupt file throws into the catch
                    // below.
                    byte[] decrypted = AESEncryption.Decrypt(bytes, ProDefine.TOKEN_AES_KEY.getBytes());
                    // device agent, encoded login response and mid
                    String[] parts = new String(decrypted, "UTF-8").split(ProDefine.TOKEN_DISK_SPLIT);
                    String deviceAgent = MiUtils.get_device_agent(context);
                    // Loads only files written with the current device agent; a file with a
                    // different agent is ignored, so getInstance returns null.
                    if (parts[0].equals(deviceAgent)) {
                        // Chooses the protobuf type from the account type: LOCAL, MI, XIAOMIClOUD
                        // and MITALK decode MiSsoLoginRsp, HY decodes LoginByPwdRsp, and all
                        // others LoginRsp. The type passed here must therefore map to the message
                        // type that was saved.
                        parse(context,
                                accountType == AccountType.AccountType_LOCAL || accountType == AccountType.AccountType_MI ||
                                        accountType == AccountType.AccountType_XIAOMIClOUD || accountType == AccountType
                                        .AccountType_MITALK ? AccountProto.MiSsoLoginRsp
                                        .parseFrom(Base64.decode(parts[1])) : (accountType == AccountType
                                        .AccountType_HY ? AccountProto.LoginByPwdRsp
                                        .parseFrom
                                                (Base64.decode(parts[1])) : AccountProto.LoginRsp.parseFrom(Base64
                                        .decode(parts[1]))), parts[2], accountType, appId);
                        if (randomAccessFile != null) {
                            try {
                                randomAccessFile.close();
                            } catch (Exception e) {
                                return;
                            }
                        }
                    } else {
                        if (randomAccessFile != null) {
                            try {
                                randomAccessFile.close();
                            } catch (Exception e) {
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Decryption, Base64 and protobuf errors, or fewer than three parts after the
                    // split, are printed and swallowed, so the caller sees only a missing cache
                    // entry.
                    e.printStackTrace();
                    if (randomAccessFile != null) {
                        try {
                            randomAccessFile.close();
                        } catch (Exception closeException) {
                            return;
                        }
                    }
                } catch (Throwable th) {
                    if (randomAccessFile != null) {
                        try {
                            randomAccessFile.close();
                        } catch (Exception closeException) {
                        }
                    }
                    throw th;
                }
                // An existing file always returns here, so accountMap is left untouched whatever
                // the outcome.
                return;
            }
        }
        // Reached only when the file is missing; it drops any cached entry for the appId so the
        // cache matches the disk.
        accountMap.remove(appId);
        return;
    }

    /**
     * On a cache hit, returns the per-appId entry. On a miss, returns the per-appId entry the disk
     * load cached, or null if none was loaded.
     */
    public static MilinkAccount getInstance(Context context, AccountType accountType, String appId) {
        // Holds the class lock across lookup and load, so two getInstance callers for the same
        // appId do not both decode the file.
        synchronized (MilinkAccount.class) {
            // A hit returns whatever is cached for the appId, even an account parsed for another
            // AccountType.
            MilinkAccount milinkAccount = accountMap.get(appId);
            if (milinkAccount != null) {
                return milinkAccount;
            }
            File accountFile = get_disk_file(context, accountType, appId);
            if ((accountFile == null) || !accountFile.exists()) {
                Logger.error(TAG, "getInstance:local account file is null");
                // A missing file also clears instance, even when instance belongs to a different
                // appId.
                instance = null;

            } else {
                loadMilinkAccountFromSdcard(context, accountType, appId);
                // The load fills accountMap only through parse, so this is null after a
                // device-agent mismatch or a load error.
                return accountMap.get(appId);
            }
        }
        return null;
    }

    /**
     * Copies fields into a new account, then sets instance, saves the message and caches the
     * account, in that order. Returns null for a null message, an SSO response with an empty mid,
     * or an exception.
     */
    public static MilinkAccount parse(Context context, GeneratedMessage message, String mid, AccountType accountType, String appId) {
        if (message == null) {
            Logger.error(TAG, "parse:account info is null");

        } else {
            try {
                Logger.error(TAG, "parse: message====>\n mid:" + mid + "\n accountType:" + accountType + "\n appId:" + appId);
                MilinkAccount milinkAccount = new MilinkAccount();
                milinkAccount.message = message;
                // Each branch copies only the fields its message offers; a message of any other
                // type keeps default field values but is still saved and cached.
                if (message instanceof AccountProto.LoginRsp) {
                    AccountProto.LoginRsp loginRsp = (AccountProto.LoginRsp) message;
                    milinkAccount.retCode = loginRsp.getRetCode();
                    milinkAccount.uuid = loginRsp.getUuid();
                    milinkAccount.serviceToken = loginRsp.getServiceToken();
                    milinkAccount.securityKey = loginRsp.getSecurityKey();
                    milinkAccount.passToken = loginRsp.getPassToken();
                    milinkAccount.nickname = loginRsp.getNickname();
                    milinkAccount.headimgurl = loginRsp.getHeadimgurl();
                    milinkAccount.sex = loginRsp.getSex();
                    milinkAccount.loginStatus = loginRsp.getLoginStatus();
                    milinkAccount.hasInnerAvatar = loginRsp.getHasInnerAvatar();
                    milinkAccount.hasInnerNickname = loginRsp.getHasInnerNickname();
                    milinkAccount.hasInnerSex = loginRsp.getHasInnerSex();
                    milinkAccount.isSetGuide = loginRsp.getIsSetGuide();
                } else if (message instanceof AccountProto.MiSsoLoginRsp) {
                    // An SSO response without a mid is rejected before anything is stored, so
                    // neither a file nor a cache entry is written.
                    if (TextUtils.isEmpty(mid)) {

                        return null;
                    }
                    AccountProto.MiSsoLoginRsp miSsoLoginRsp = (AccountProto.MiSsoLoginRsp) message;
                    milinkAccount.retCode = miSsoLoginRsp.getRetCode();
                    milinkAccount.uuid = miSsoLoginRsp.getUuid();
                    milinkAccount.serviceToken = miSsoLoginRsp.getServiceToken();
                    milinkAccount.securityKey = miSsoLoginRsp.getSecurityKey();
                    milinkAccount.passToken = miSsoLoginRsp.getPassToken();
                    milinkAccount.nickname = miSsoLoginRsp.getNickname();
                    milinkAccount.headimgurl = miSsoLoginRsp.getHeadimgurl();
                    milinkAccount.sex = miSsoLoginRsp.getSex();
                    milinkAccount.loginStatus = miSsoLoginRsp.getLoginStatus();
                    milinkAccount.hasInnerAvatar = miSsoLoginRsp.getHasInnerAvatar();
                    milinkAccount.hasInnerNickname = miSsoLoginRsp.getHasInnerNickname();
                    milinkAccount.hasInnerSex = miSsoLoginRsp.getHasInnerSex();
                    milinkAccount.isSetGuide = miSsoLoginRsp.getIsSetGuide();
                    milinkAccount.errMsg = miSsoLoginRsp.getErrMsg();
                    milinkAccount.mid = mid;
                } else if (message instanceof AccountProto.LoginByPwdRsp) {
                    AccountProto.LoginByPwdRsp loginByPwdRsp = (AccountProto.LoginByPwdRsp) message;
                    milinkAccount.retCode = loginByPwdRsp.getRetCode();
                    milinkAccount.uuid = loginByPwdRsp.getUuid();
                    milinkAccount.serviceToken = loginByPwdRsp.getServiceToken();
                    milinkAccount.securityKey = loginByPwdRsp.getSecurityKey();
                    milinkAccount.passToken = loginByPwdRsp.getPassToken();
                    milinkAccount.nickname = loginByPwdRsp.getNickname();
                    // Takes the avatar from getHeadinfo; loginStatus and isSetGuide are not
                    // copied, so they stay 0 and false.
                    milinkAccount.headimgurl = loginByPwdRsp.getHeadinfo();
                    milinkAccount.sex = loginByPwdRsp.getSex();
                    milinkAccount.hasInnerAvatar = loginByPwdRsp.getHasInnerAvatar();
                    milinkAccount.hasInnerNickname = loginByPwdRsp.getHasInnerNickname();
                    milinkAccount.hasInnerSex = loginByPwdRsp.getHasInnerSex();
                    milinkAccount.errMsg = loginByPwdRsp.getErrMsg();
                }
                instance = milinkAccount;
                // When the call comes from loadMilinkAccountFromSdcard, the file is written again,
                // so each successful load also re-saves it.
                saveMilinkAccount2sdcard(context, message, mid, accountType, appId);
                // A failed save is swallowed inside saveMilinkAccount2sdcard, so the account is
                // cached even when the file could not be written.
                accountMap.put(appId, milinkAccount);

                return milinkAccount;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Exceptions are printed and swallowed, so callers cannot tell whether the file was written.
     */
    public static void saveMilinkAccount2sdcard(Context context, GeneratedMessage generatedMessage, String mid,
                                                AccountType accountType, String appId) {
        RandomAccessFile randomAccessFile;
        Exception e;
        File diskFile = get_disk_file(context, accountType, appId);
        if (diskFile == null) {
            accountMap.remove(appId);

        } else {
            randomAccessFile = null;
            try {
                // For mid "m1" the plain text is agent + TOKEN_DISK_SPLIT + Base64 bytes +
                // TOKEN_DISK_SPLIT + "m1", the three parts that loading splits back out.
                String content = "" + MiUtils.get_device_agent(context) + ProDefine.TOKEN_DISK_SPLIT +
                        Base64.encode(generatedMessage.toByteArray()) + ProDefine.TOKEN_DISK_SPLIT + mid;
                byte[] encrypted = AESEncryption.Encrypt(content.getBytes(), ProDefine.TOKEN_AES_KEY.getBytes());
                // Mode "rw" creates the file if it is missing and writes from offset 0 without
                // truncating.
                RandomAccessFile accountFile = new RandomAccessFile(diskFile, "rw");
                try {
                    accountFile.write(encrypted);
                    // Truncates to the new length so bytes left from a longer earlier file do not
                    // trail the cipher text and break decryption on the next load.
                    accountFile.setLength(encrypted.length);
                    if (accountFile != null) {
                        try {
                            accountFile.close();
                        } catch (Exception closeException) {

                        }
                    }
                } catch (Exception writeException) {
                    // A failed write closes the file and ends the method without rethrowing.
                    e = writeException;
                    randomAccessFile = accountFile;
                    try {
                        e.printStackTrace();
                        if (randomAccessFile != null) {
                            try {
                                randomAccessFile.close();
                            } catch (Exception closeException) {

                            }
                        }
                    } catch (Throwable printError) {
                        if (randomAccessFile != null) {
                            try {
                                randomAccessFile.close();
                            } catch (Exception closeException) {

                            }
                        }
                        throw printError;
                    }
                } catch (Throwable writeError) {
                    randomAccessFile = accountFile;
                    if (randomAccessFile != null) {
                        try {
                            randomAccessFile.close();
                        } catch (Exception closeException) {

                        }
                    }
                    throw writeError;
                }
            } catch (Exception saveException) {
                // Reached for failures before the file opens, such as encryption or opening it;
                // randomAccessFile is then still null, so nothing is closed.
                e = saveException;
                e.printStackTrace();
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.close();
                    } catch (Exception closeException) {

                    }
                }
            } catch (Throwable th) {
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.close();
                    } catch (Exception closeException) {

                    }
                }
                throw th;
            }

        }
    }


    /**
     * Deletes each file matching the type prefix for every appId, then empties the whole cache,
     * including entries parsed for other types, and clears instance.
     */
    public static void resetMilinkAccount(Context context, AccountType accountType) {
        String[] diskFileNames = get_disk_file_names(context, accountType);
        for (String fileName : diskFileNames) {
            File file = new File(context.getFilesDir(), fileName);
            if (file.exists()) {
                file.delete();
            }
        }
        accountMap.clear();
        instance = null;
    }

    /**
     * Removes one appId's file and cache entry; instance is cleared even if it held a different
     * appId's account.
     */
    public static void resetMilinkAccount(Context context, String appId, AccountType accountType) {
        File diskFile = get_disk_file(context, accountType, appId);
        if (diskFile != null && diskFile.exists()) {
            diskFile.delete();
        }
        accountMap.remove(appId);
        instance = null;
    }
}
