// Stand-in for the Xiaomi push SDK (not served): keeps registration, aliases and user accounts in
// memory and records every call; nothing leaves the device.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class MiPushClient {

    public static final String COMMAND_REGISTER = "register";
    public static final String COMMAND_SET_ALIAS = "set-alias";
    public static final String COMMAND_UNSET_ALIAS = "unset-alias";
    public static final String COMMAND_SET_ACCOUNT = "set-account";
    public static final String COMMAND_UNSET_ACCOUNT = "unset-account";

    private static String appId;
    private static String appKey;
    private static String regId;
    private static final Set<String> ALIASES = Collections.synchronizedSet(new LinkedHashSet<String>());
    private static final Set<String> ACCOUNTS = Collections.synchronizedSet(new LinkedHashSet<String>());
    private static final List<String> CALLS = Collections.synchronizedList(new ArrayList<String>());
    private static final List<MiPushMessage> CLICKED = Collections.synchronizedList(new ArrayList<MiPushMessage>());

    public static void registerPush(Context context, String appID, String appToken) {
        appId = appID;
        appKey = appToken;
        if (regId == null) {
            regId = UUID.randomUUID().toString();
        }
        CALLS.add(COMMAND_REGISTER + ":" + appID);
    }

    public static void unregisterPush(Context context) {
        regId = null;
        CALLS.add("unregister");
    }

    public static String getRegId(Context context) {
        return regId;
    }

    public static void setAlias(Context context, String alias, String category) {
        ALIASES.add(alias);
        CALLS.add(COMMAND_SET_ALIAS + ":" + alias);
    }

    public static void unsetAlias(Context context, String alias, String category) {
        ALIASES.remove(alias);
        CALLS.add(COMMAND_UNSET_ALIAS + ":" + alias);
    }

    /** Drops every alias set so far (the app's "clear aliases" call). */
    public static void clearAliases(Context context) {
        ALIASES.clear();
        CALLS.add("clear-aliases");
    }

    public static List<String> getAllAlias(Context context) {
        synchronized (ALIASES) {
            return new ArrayList<>(ALIASES);
        }
    }

    public static void setUserAccount(Context context, String userAccount, String category) {
        ACCOUNTS.add(userAccount);
        CALLS.add(COMMAND_SET_ACCOUNT + ":" + userAccount);
    }

    public static void unsetUserAccount(Context context, String userAccount, String category) {
        ACCOUNTS.remove(userAccount);
        CALLS.add(COMMAND_UNSET_ACCOUNT + ":" + userAccount);
    }

    public static List<String> getAllUserAccount(Context context) {
        synchronized (ACCOUNTS) {
            return new ArrayList<>(ACCOUNTS);
        }
    }

    public static void reportMessageClicked(Context context, MiPushMessage message) {
        CLICKED.add(message);
        CALLS.add("report-clicked:" + (message == null ? null : message.getMessageId()));
    }

    public static String getAppId() {
        return appId;
    }

    public static String getAppKey() {
        return appKey;
    }

    /** Every call so far, e.g. "register:<appId>", "set-alias:<alias>" (a copy). */
    public static List<String> getCalls() {
        synchronized (CALLS) {
            return new ArrayList<>(CALLS);
        }
    }

    public static List<MiPushMessage> getClickedMessages() {
        synchronized (CLICKED) {
            return new ArrayList<>(CLICKED);
        }
    }
}
