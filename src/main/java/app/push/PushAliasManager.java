/*
 * Lazily created singleton that registers the app with the MiPushClient push service and keeps
 * push aliases and user accounts for this device. The alias setters first read the current alias
 * list through hasAlias, so an existing alias is not set twice. uuidAlias links setUuidAlias and
 * removeUuidAlias: removal works only after the setter has stored a value in this process.
 */
package app.push;

import app.account.session.UserSession;
import app.base.ui.BaseApplication;

import android.text.TextUtils;

import com.xiaomi.gamecenter.common.phone.DeviceInfo;
import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

public class PushAliasManager {
    /**
     * volatile, so the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    public volatile static PushAliasManager instance;
    public String uuidAlias;

    public static PushAliasManager getInstance() {
        if (instance == null) {
            synchronized (PushAliasManager.class) {
                if (instance == null) {
                    instance = new PushAliasManager();
                }
            }
        }

        return instance;
    }

    public void initPush() {
        MiPushClient.registerPush(BaseApplication.getAppContext(), "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
    }

    public void setImeiAlias() {
        try {
            String imei = DeviceInfo.getInstance().getImeiMD5();
            // An empty value and the literal "0" are skipped, and no alias is set for them.
            if (TextUtils.isEmpty(imei)) {
                return;
            }
            if (TextUtils.equals(imei, "0")) {
                return;
            }
            if (hasAlias(imei)) {
                return;
            }
            Logger.debug("PUSH", "set imei alias, imei=" + imei);
            MiPushClient.setAlias(BaseApplication.getAppContext(), imei, null);
        } catch (Throwable e) {
            // Any Throwable, including one from the device-info lookup, is caught, so callers
            // never see it.
            e.printStackTrace();
        }
    }

    public void setUuidAlias() {
        // Logged-out users get no alias, and uuidAlias keeps any earlier value.
        if (!UserSession.getInstance().isLoggedIn()) {
            return;
        }

        // Stored before the duplicate check, so removeUuidAlias can unset it even when it was
        // already registered.
        uuidAlias = UserSession.getInstance().getUserId() + "";
        if (hasAlias(uuidAlias)) {
            return;
        }
        Logger.debug("PUSH", "set uuid alias");
        MiPushClient.setAlias(BaseApplication.getAppContext(), uuidAlias, null);
    }

    public void clearAliases() {
        MiPushClient.clearAliases(BaseApplication.getAppContext());
    }

    public void removeUuidAlias() {
        // Does nothing until setUuidAlias has run for a logged-in user.
        if (!TextUtils.isEmpty(uuidAlias)) {
            MiPushClient.unsetAlias(BaseApplication.getAppContext(), uuidAlias, null);
        }
    }

    /**
     * Returns false when the list is empty or reading it throws. A read failure therefore leads
     * the caller to set the alias again.
     */
    private boolean hasAlias(String alias) {
        try {
            List<String> aliases = MiPushClient.getAllAlias(BaseApplication.getAppContext());
            if (!CommonUtils.isEmpty(aliases)) {
                for (String tmp : aliases) {
                    if (TextUtils.equals(tmp, alias)) {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return false;
    }

    public void addAlias(String imei) {
        if (TextUtils.isEmpty(imei)) {
            return;
        }

        try {
            // Works on user accounts, not aliases. An empty list sets the account directly;
            // otherwise it is set only when absent.
            List<String> aliases = MiPushClient.getAllUserAccount(BaseApplication.getAppContext());
            if (CommonUtils.isEmpty(aliases)) {
                MiPushClient.setUserAccount(BaseApplication.getAppContext(), imei, null);
                return;
            }
            for (String tmp : aliases) {
                if (TextUtils.equals(tmp, imei)) {
                    return;
                }
            }
            MiPushClient.setUserAccount(BaseApplication.getAppContext(), imei, null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
