/*
 * Holds the logged-in user's session as a process-wide singleton. Only the user id, profile and
 * device uuid live in fields. The service token, security key and extra key are read from the
 * token_config Config on every call, under keys suffixed with the user id, so isLoggedIn reflects
 * the stored config each time. Profile fields go to a preference file named USER_INFO_PREFIX plus
 * the user id. init restores the session at startup, saveLogin and persistSession write one, and
 * logout erases it. syncTokenPrefs mirrors the id and token into AppContext.
 */
package app.account.session;

import app.base.ui.BaseApplication;
import app.prefs.PrefKeys;
import app.upload.util.PreferenceUtils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.xiaomi.gamecenter.basicsdk.MiSDK;
import com.xiaomi.gamecenter.common.config.Config;
import com.xiaomi.gamecenter.common.config.ConfigManager;
import com.xiaomi.evrifen.bean.UserInfo;

import java.util.UUID;

/**
 * 登录相关器功能封装。
 */
public class UserSession {

    public static final int TYPE_1 = 1;

    public static final int TYPE_2 = 2;

    public static final int TYPE_3 = 3;

    public static final int TYPE_4 = 4;

    public UserInfo userInfo;
    /**
     * 0 means no user. The token and key lookups return null unless userId > 0.
     */
    public long userId;///<登录用户ID
    /**
     * Device-scoped id published to AppContext as uuidRandom. It is distinct from the uuid entry,
     * which holds the user id.
     */
    public String uuid;

    /// 使用双重锁定方式 确保单例
    public static volatile UserSession instance;

    public static UserSession getInstance() {
        // Same double-checked locking as ActivityStack.getInstance; volatile on instance makes the
        // constructed object visible to threads that skip the lock.
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化登录信息
     */
    public void init() {
        /// uuid is create by uuid and timestamp
        uuid = PreferenceUtils.getString(PrefKeys.UUID);
        // Generated only when nothing is stored yet, then persisted so later launches reuse it.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString() + System.currentTimeMillis();
            PreferenceUtils.putString(PrefKeys.UUID, uuid);
        }
        AppContext.getInstance().put("uuidRandom", uuid);
        /// 获取用户id
        userId = PreferenceUtils.getLong(PrefKeys.USER_ID);
        // isLoggedIn relies on the userId just read to look up the token and security key.
        if (isLoggedIn()) {
            userInfo = buildUserInfo(userId);
            syncTokenPrefs(userId, loadServiceToken(userId));
            return;
        }

        // A stored id without a token or security key leaves userId set but userInfo null.
        userInfo = null;
    }


    /** Same as isLoggedIn. */
    public boolean isLogin() {
        return isLoggedIn();
    }

    /**
     * 返回用户 ID
     *
     * @return 用户id
     */
    public long getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * 当前登录用户是否带有解封时间。
     *
     * @return true：已登录且解封时间大于0；false：其他情况
     */
    public boolean isBlocked() {
        if (isLoggedIn()) {
            // Returns false when userInfo is null, even if the session itself is valid.
            if (userInfo != null && userInfo.getUnBlockTs() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否登陆
     *
     * @return true：登录；false：未登录
     */
    public boolean isLoggedIn() {
        // A session counts only with a positive id plus a non-empty service token and security key
        // in token_config. A missing config makes this false.
        return userId > 0 && !TextUtils.isEmpty(getServiceToken())
                && !TextUtils.isEmpty(getSecurityKey());
    }

    /**
     * 返回登录类型
     * @return 登录类型，未登录时返回-1
     */
    public int getLoginType() {
        if(isLoggedIn()){
            // Written per user under evrifen_login_type by setLoginType; -1 when never set.
            return PreferenceUtils.getInt(PrefKeys.USER_INFO_PREFIX + userId, "evrifen_login_type", -1);
        }
        return -1;
    }

    /**
     * 返回远程请求的token
     * @return service token
     */
    public String getServiceToken() {
        return userId > 0 ? loadServiceToken(userId) : null;
    }

    /**
     * 加载该用户的额外key
     * @param userId 用户id
     * @return 该用户的额外key
     */
    private String loadExtraKey(long userId) {
        // Returns null when the id is not positive, when token_config is missing, or when no entry
        // exists for this user.
        String extraKey = null;
        if (userId > 0) {
            Config config = ConfigManager.getInstance().getConfig("token_config");
            if (config != null) {
                extraKey = config.get(PrefKeys.EXTRA_KEY + userId, null);
            }
        }
        return extraKey;
    }

    /**
     * 返回该用户的额外key
     * @return 额外key，没有时返回"key"
     */
    public String getExtraKey() {
        String extraKey = userId > 0 ? loadExtraKey(userId) : null;
        return extraKey == null ? "key" : extraKey;
    }

    /**
     * 加载该用户的 安全密钥key。
     * @param userId 用户id
     * @return 用户安全密钥。
     */
    private String loadSecurityKey(long userId) {
        // Same lookup as loadExtraKey, for the security-key entry.
        String securityKey = null;
        if (userId > 0) {
            Config config = ConfigManager.getInstance().getConfig("token_config");
            if (config != null) {
                securityKey = config.get(PrefKeys.SECURITY_KEY + userId, null);
            }
        }
        return securityKey;
    }

    /**
     * 加载该用户的远程请求 token
     * @param userId 用户id
     * @return token
     */
    private String loadServiceToken(long userId) {
        // Same lookup as loadExtraKey, for the service-token entry.
        String serviceToken = null;
        if (userId > 0) {
            Config config = ConfigManager.getInstance().getConfig("token_config");
            if (config != null) {
                serviceToken = config.get(PrefKeys.SERVICE_TOKEN + userId, null);
            }
        }
        return serviceToken;
    }

    /**
     * 返回用户的 安全密钥key
     * @return securityKey
     */
    public String getSecurityKey() {
        return userId > 0 ? loadSecurityKey(userId) : null;
    }

    /**
     * 返回当前用户的用户信息。
     * @return 当前用户的用户信息
     */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * 返回当前用户的用户信息。
     * @return 如果登录好，将返回一个当前用户的用户信息副本。
     */
    public UserInfo copyUserInfo() {
        if (userInfo != null) {
            return (UserInfo) userInfo.clone();
        }
        return null;
    }

    /**
     * 构造 用户信息。
     * @param userId 用户id
     * @return 用户信息。
     */
    public UserInfo buildUserInfo(long userId) {
        // Mirrors saveUserInfo key by key, so a field added to one must be added to the other. The
        // profile's uuid is read from the USER_ID key of the per-user file.
        UserInfo userInfo = new UserInfo();
        userInfo.setUuid(
                PreferenceUtils.getLong(PrefKeys.USER_INFO_PREFIX + userId, PrefKeys.USER_ID));
        userInfo.setHeadImgTs(
                PreferenceUtils.getLong(PrefKeys.USER_INFO_PREFIX + userId, PrefKeys.HEAD_IMG_TS));
        userInfo.setNickname(
                PreferenceUtils.getString(PrefKeys.USER_INFO_PREFIX + userId, PrefKeys.NICKNAME));
        userInfo.setSex(
                PreferenceUtils.getLong(PrefKeys.USER_INFO_PREFIX + userId, PrefKeys.SEX));
        userInfo.setUpdateTs(
                PreferenceUtils.getLong(PrefKeys.USER_INFO_PREFIX + userId, PrefKeys.UPDATE_TS));
        userInfo.setSignature(
                PreferenceUtils.getString(PrefKeys.USER_INFO_PREFIX + userId, PrefKeys.SIGNATURE));
        userInfo.setCoverPhoto(
                PreferenceUtils.getString(PrefKeys.USER_INFO_PREFIX + userId, PrefKeys.COVER_PHOTO));
        userInfo.setCertType(
                PreferenceUtils.getString(PrefKeys.USER_INFO_PREFIX + userId, PrefKeys.CERT_TYPE));
        userInfo.setCertName(
                PreferenceUtils.getString(PrefKeys.USER_INFO_PREFIX + userId, PrefKeys.CERT_NAME));
        userInfo.setRemark(
                PreferenceUtils.getString(PrefKeys.USER_INFO_PREFIX + userId, PrefKeys.REMARK));
        userInfo.setUnBlockTs(
                PreferenceUtils.getLong(PrefKeys.USER_INFO_PREFIX + userId, PrefKeys.UN_BLOCK_TS));
        userInfo.setNnUnused(
                PreferenceUtils.getInt(PrefKeys.USER_INFO_PREFIX + userId, PrefKeys.NN_UNUSED, 0));
        userInfo.setBirthdayStr(
                PreferenceUtils.getString(PrefKeys.USER_INFO_PREFIX + userId, PrefKeys.BIRTHDAY_STR));
        return userInfo;
    }

    /**
     * 更新用户信息。
     * @param userInfo 要更新的用户信息
     */
    public void setUserInfo(@NonNull UserInfo userInfo) {
        this.userInfo = (UserInfo) userInfo.clone();
        // Persists only when the profile has a positive uuid, and files it under that uuid rather
        // than under the current userId.
        if (userInfo != null && userInfo.getUuid() > 0) {
            saveUserInfo(userInfo.getUuid(), userInfo);
        }
    }

    /**
     * 登出。
     */
    public void logout() {
        // The per-user profile file is cleared before userId is reset, since its name is built
        // from the id.
        if (userId > 0) {
            clearUserData(userId);
        }
        userInfo = null;
        new PreferenceUtils.Editor().remove(PrefKeys.USER_ID).remove(PrefKeys.SERVICE_TOKEN)
                .commit();
        // From here isLoggedIn is false, since every lookup needs userId > 0.
        userId = 0;
        /// 移除token配置
        Config config = ConfigManager.getInstance().getConfig("token_config");
        if (config != null) {
            config.clear();
        }
        // Removes the uuid and token entries from AppContext.
        syncTokenPrefs(0, null);
    }

    /**
     * 清除某个用户id的全部用户信息。
     * @param userId 用户id
     */
    public void clearUserData(long userId) {
        PreferenceUtils.remove(PrefKeys.USER_INFO_PREFIX + userId);
    }

    /**
     * The AppContext key uuid carries the numeric user id as text, and the key token carries the
     * service token. A non-positive id or an empty token removes the entry instead of storing it.
     */
    private void syncTokenPrefs(long userId, String token) {
        if (userId <= 0) {
            AppContext.getInstance().remove("uuid");
        } else {
            AppContext.getInstance().put("uuid", String.valueOf(userId));
        }
        if (TextUtils.isEmpty(token)) {
            AppContext.getInstance().remove("token");
        } else {
            AppContext.getInstance().put("token", token);
        }
    }

    /**
     * 登陆操作。
     *
     * @param uid 用户id
     * @param serviceToken token
     * @param extraKey 加密key
     */
    public void saveLogin(long uid, String serviceToken, String extraKey) {
        // getSecurityKey() is evaluated before persistSession assigns uid to userId, so it reads
        // the security key stored for the previous userId. The third argument is written only
        // under the extra-key entry. The new token is then passed to MiSDK.updateToken.
        persistSession(uid, serviceToken, getSecurityKey(), extraKey);
        MiSDK.updateToken(BaseApplication.getAppContext(), String.valueOf(uid), serviceToken);
    }

    public void persistSession(long uid, String serviceToken, String securityKey, String extraKey) {
        // userId is set first so later config reads use the new id. If token_config is missing,
        // only the id is stored and isLoggedIn stays false.
        userId = uid;
        PreferenceUtils.putLong(PrefKeys.USER_ID, uid);
        /// 保存token配置
        Config config = ConfigManager.getInstance().getConfig("token_config");
        if (config != null) {
            config.set(PrefKeys.SERVICE_TOKEN + uid, serviceToken);
            config.set(PrefKeys.SECURITY_KEY + uid, securityKey);
            // An empty extraKey keeps any extra key already stored for this uid.
            if (!TextUtils.isEmpty(extraKey)) {
                config.set(PrefKeys.EXTRA_KEY + uid, extraKey);
            }
            config.save();
        }
        syncTokenPrefs(uid, serviceToken);
    }

    /**
     * 设置登陆类型。
     * @param loginType 登录类型
     */
    public void setLoginType(int loginType){
        // Not guarded by login: with userId 0, the value lands in the file for id 0.
        PreferenceUtils.putInt(PrefKeys.USER_INFO_PREFIX + userId, "evrifen_login_type", loginType);
    }

    /**
     * 保存（更新）用户信息到 sharePreference。
     * @param userId 用户id
     * @param userInfo 用户信息
     */
    public void saveUserInfo(long userId, @NonNull UserInfo userInfo) {
        // The USER_ID key of the per-user file holds userInfo.getUuid(), which buildUserInfo reads
        // back as the uuid.
        new PreferenceUtils.Editor(PrefKeys.USER_INFO_PREFIX + userId)//
                .put(PrefKeys.USER_ID, userInfo.getUuid())//
                .put(PrefKeys.HEAD_IMG_TS, userInfo.getHeadImgTs())//
                .put(PrefKeys.NICKNAME, userInfo.getNickname())//
                .put(PrefKeys.SEX, userInfo.getSex())//
                .put(PrefKeys.UPDATE_TS, userInfo.getUpdateTs())//
                .put(PrefKeys.SIGNATURE, userInfo.getSignature())//
                .put(PrefKeys.COVER_PHOTO, userInfo.getCoverPhoto())//
                .put(PrefKeys.CERT_TYPE, userInfo.getCertType())//
                .put(PrefKeys.CERT_NAME, userInfo.getCertName())//
                .put(PrefKeys.REMARK, userInfo.getRemark())//
                .put(PrefKeys.UN_BLOCK_TS, userInfo.getUnBlockTs())//
                .put(PrefKeys.NN_UNUSED, userInfo.getNnUnused())//
                .put(PrefKeys.BIRTHDAY_STR, userInfo.getBirthdayStr())//
                .commit();//
    }
}
