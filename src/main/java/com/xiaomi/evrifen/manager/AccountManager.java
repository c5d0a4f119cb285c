/*
 * Keeps the signed-in account for the whole process in one lazily created instance. The user id
 * lives in the default preferences, the token lives in the "token_config" config under
 * USER_TOKEN_KEY plus the id, and the profile lives in a preferences file named
 * PERSON_INFO_FILE_PRE plus the id. A user counts as logged in only when the id is positive and a
 * non-empty token is stored for it. Whenever the account is reloaded, updated or cleared, the id
 * and token are copied into NetWorkManager's public headers. Fields start at 0 and null, so
 * reloadData must run before isLogin or getUserInfo reflect saved state.
 */
package com.xiaomi.evrifen.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.xiaomi.gamecenter.common.config.Config;
import com.xiaomi.gamecenter.common.config.ConfigManager;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.common.sp.SpCommon;
import com.xiaomi.evrifen.util.SharedPreferenceUtils;

/**
 * 帐号相关管理器
 */
public class AccountManager {

    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully built
     * object.
     */
    private static volatile AccountManager instance = null;

    /**
     * Cached profile, null when logged out; getUserInfo hands out this same object.
     */
    private UserInfo userInfo;

    /**
     * Current user id; 0 or less means no account. It is read from preferences only in reloadData,
     * set in updateAccount and reset in clearAll.
     */
    private long uuid;

    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    // 预留单例化
    private AccountManager() {

    }

    /**
     * 重新加载数据
     */
    public void reloadData() {
        // The id is loaded first because both isLogin and getToken depend on it.
        uuid = SharedPreferenceUtils.getDefaultSpLong(SpCommon.USER_UUID_KEY);
        if (isLogin()) {
            // The headers are refreshed only on this branch; the else branch drops the profile but
            // leaves the headers as they were.
            userInfo = reloadUserInfo(uuid);
            updateAccountInHeader(uuid, getToken(uuid));
        } else {
            userInfo = null;
        }
    }

    /**
     * 从SharedPreferences加载用户信息
     */
    public UserInfo reloadUserInfo(long uuid) {
        // A fresh object is built on each call from the per-user file, for example
        // PERSON_INFO_FILE_PRE + "42" for id 42. It reads the same keys that updateUserInfoSp
        // writes, so a new profile field must be added to both methods.
        UserInfo userInfo = new UserInfo();
        userInfo.setUuid(SharedPreferenceUtils.getSpLong(SpCommon.PERSON_INFO_FILE_PRE + uuid,
                SpCommon.USER_UUID_KEY));
        userInfo.setHeadImgTs(SharedPreferenceUtils.getSpLong(SpCommon.PERSON_INFO_FILE_PRE + uuid,
                SpCommon.USER_HEADIMGTS_KEY));
        userInfo.setNickname(SharedPreferenceUtils.getSpString(SpCommon.PERSON_INFO_FILE_PRE + uuid,
                SpCommon.USER_NICKNAME_KEY));
        userInfo.setSex(SharedPreferenceUtils.getSpInt(SpCommon.PERSON_INFO_FILE_PRE + uuid,
                SpCommon.USER_SEX_KEY));
        userInfo.setUpdateTs(SharedPreferenceUtils.getSpLong(SpCommon.PERSON_INFO_FILE_PRE + uuid,
                SpCommon.USER_UPDATETS_KEY));
        userInfo.setSignature(SharedPreferenceUtils.getSpString(SpCommon.PERSON_INFO_FILE_PRE + uuid,
                SpCommon.USER_SIGNATURE_KEY));
        userInfo.setCoverPhoto(SharedPreferenceUtils.getSpString(SpCommon.PERSON_INFO_FILE_PRE + uuid,
                SpCommon.USER_COVERPHOTO_KEY));
        userInfo.setCertType(SharedPreferenceUtils.getSpString(SpCommon.PERSON_INFO_FILE_PRE + uuid,
                SpCommon.USER_CERTTYPE_KEY));
        userInfo.setCertName(SharedPreferenceUtils.getSpString(SpCommon.PERSON_INFO_FILE_PRE + uuid,
                SpCommon.USER_CERTNAME_KEY));
        userInfo.setRemark(SharedPreferenceUtils.getSpString(SpCommon.PERSON_INFO_FILE_PRE + uuid,
                SpCommon.USER_REMARK_KEY));
        userInfo.setUnBlockTs(SharedPreferenceUtils.getSpLong(SpCommon.PERSON_INFO_FILE_PRE + uuid,
                SpCommon.USER_UNBLOCKTS_KEY));
        userInfo.setNnUnused(SharedPreferenceUtils.getSpInt(SpCommon.PERSON_INFO_FILE_PRE + uuid,
                SpCommon.USER_NNUNUSED_KEY));
        userInfo.setBirthdayStr(SharedPreferenceUtils.getSpString(SpCommon.PERSON_INFO_FILE_PRE + uuid,
                SpCommon.USER_BIRTHDAYSTR_KEY));
        return userInfo;
    }

    /**
     * 是否登录
     *
     * @return true：已登录
     */
    public boolean isLogin() {
        // For example, id 42 with a stored token gives true; id 0 gives false without reading the
        // config, because && stops early.
        return uuid > 0 && !TextUtils.isEmpty(getToken(uuid));
    }

    /**
     * 是否被封号
     *
     * @return true：是
     */
    public boolean isBlock() {
        // A positive unblock timestamp marks the account as blocked, but only once a profile has
        // been loaded for a logged-in user.
        return isLogin() && userInfo != null && userInfo.getUnBlockTs() > 0;
    }

    /**
     * 清除帐号信息
     */
    public void clearAll() {
        // The per-user file is removed before the id is zeroed, because the file name is built
        // from the id.
        if (uuid > 0) {
            clearUserInfo(uuid);
        }
        userInfo = null;
        // This removes the id and the plain USER_TOKEN_KEY entry from the default preferences; the
        // token itself sits in the token config, which is cleared next.
        new SharedPreferenceUtils.Editor().
                remove(SpCommon.USER_UUID_KEY).
                remove(SpCommon.USER_TOKEN_KEY).save();
        uuid = 0;
        Config config = ConfigManager.getInstance().getConfig("token_config");
        if (config != null) {
            config.clear();
        }
        // Passing 0 and null removes both the uuid and token headers.
        updateAccountInHeader(0, null);
    }

    /**
     * 清除用户信息
     *
     * @param uuid 用户Id
     */
    public void clearUserInfo(long uuid) {
        SharedPreferenceUtils.clearSp(SpCommon.PERSON_INFO_FILE_PRE + uuid);
    }

    /**
     * 以新帐号更新本地数据
     *
     * @param uuid  用户Id
     * @param token 用户Token
     */
    public void updateAccount(long uuid, String token) {
        // The id goes to memory and preferences and the token to the config; the cached profile is
        // left unchanged, so callers must refresh it separately.
        this.uuid = uuid;
        SharedPreferenceUtils.setDefaultSpLong(SpCommon.USER_UUID_KEY, uuid);
        Config config = ConfigManager.getInstance().getConfig("token_config");
        if (config != null) {
            // The key is USER_TOKEN_KEY followed by the id, for example USER_TOKEN_KEY + "42", the
            // same key getToken reads.
            config.set(SpCommon.USER_TOKEN_KEY + uuid, token);
            config.save();
        }
        updateAccountInHeader(uuid, token);
    }

    /**
     * 记录用户信息在请求的Header中
     *
     * @param uuid  用户Id
     * @param token 用户Token
     */
    private void updateAccountInHeader(long uuid, String token) {
        // The id and token are handled independently, so a valid id with an empty token keeps the
        // uuid header and drops the token header.
        if (uuid <= 0) {
            NetWorkManager.getInstance().removePublicHeader("uuid");
        } else {
            NetWorkManager.getInstance().putPublicHeader("uuid", String.valueOf(uuid));
        }
        if (TextUtils.isEmpty(token)) {
            NetWorkManager.getInstance().removePublicHeader("token");
        } else {
            NetWorkManager.getInstance().putPublicHeader("token", token);
        }
    }

    /**
     * 更新用户信息
     *
     * @param userInfo 用户信息
     */
    public void updateUserInfo(@NonNull UserInfo userInfo) {
        // A clone is cached so that later edits to the caller's object do not change the cache. It
        // is saved under the profile's own id, not the manager's current id, and only when that id
        // is positive.
        this.userInfo = (UserInfo) userInfo.clone();
        if (userInfo != null && userInfo.getUuid() > 0) {
            updateUserInfoSp(userInfo.getUuid(), userInfo);
        }
    }

    /**
     * 将用户信息保存到首选项中
     *
     * @param uuid     用户Id
     * @param userInfo 用户信息
     */
    public void updateUserInfoSp(long uuid, @NonNull UserInfo userInfo) {
        // Writes the same keys that reloadUserInfo reads, into the file named PERSON_INFO_FILE_PRE
        // plus the id.
        new SharedPreferenceUtils.Editor(SpCommon.PERSON_INFO_FILE_PRE + uuid).
                putLong(SpCommon.USER_UUID_KEY, userInfo.getUuid()).
                putLong(SpCommon.USER_HEADIMGTS_KEY, userInfo.getHeadImgTs()).
                putString(SpCommon.USER_NICKNAME_KEY, userInfo.getNickname()).
                putInt(SpCommon.USER_SEX_KEY, userInfo.getSex()).
                putLong(SpCommon.USER_UPDATETS_KEY, userInfo.getUpdateTs()).
                putString(SpCommon.USER_SIGNATURE_KEY, userInfo.getSignature()).
                putString(SpCommon.USER_COVERPHOTO_KEY, userInfo.getCoverPhoto()).
                putString(SpCommon.USER_CERTTYPE_KEY, userInfo.getCertType()).
                putString(SpCommon.USER_CERTNAME_KEY, userInfo.getCertName()).
                putString(SpCommon.USER_REMARK_KEY, userInfo.getRemark()).
                putLong(SpCommon.USER_UNBLOCKTS_KEY, userInfo.getUnBlockTs()).
                putInt(SpCommon.USER_NNUNUSED_KEY, userInfo.getNnUnused()).
                putString(SpCommon.USER_BIRTHDAYSTR_KEY, userInfo.getBirthdayStr()).
                save();
    }

    /**
     * 获取个人信息
     * 注意：不能编辑该数据
     */
    public UserInfo getUserInfo() {
        // Returns the shared cached object, so any change to it is seen by every caller.
        return userInfo;
    }

    /**
     * 获取可编辑的个人信息
     */
    public UserInfo getUserInfoMybeEdit() {
        // Hands out a copy; edits take effect only when passed back through updateUserInfo.
        return userInfo != null ? (UserInfo) userInfo.clone() : null;
    }

    public long getUuid() {
        return uuid;
    }

    /**
     * 获取解密后的Token
     */
    public String getTokenDecrypt() {
        // Returns null whenever isLogin is false, even if a token is stored.
        String token = null;
        if (isLogin()) {
            token = getToken(uuid);
        }
        return token;
    }

    /**
     * Returns null for a non-positive id, a missing config or a missing key.
     */
    private String getToken(long uuid) {
        String token = null;
        if (uuid > 0) {
            Config config = ConfigManager.getInstance().getConfig("token_config");
            if (config != null) {
                token = config.get(SpCommon.USER_TOKEN_KEY + uuid, null);
            }
        }
        return token;
    }

}
