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

    private static String regId;
    private static final Set<String> ALIASES = Collections.synchronizedSet(new LinkedHashSet<String>());
    private static final Set<String> ACCOUNTS = Collections.synchronizedSet(new LinkedHashSet<String>());
    private static final List<String> CALLS = Collections.synchronizedList(new ArrayList<String>());

    /**
     * The SDK registers in the background and reports the result to the app's PushMessageReceiver;
     * here a random regId is set at once and no result is broadcast, so receiver callbacks never
     * run.
     */
    public static void registerPush(Context context, String appID, String appToken) {
        if (regId == null) {
            regId = UUID.randomUUID().toString();
        }
        CALLS.add(COMMAND_REGISTER + ":" + appID);
    }

    public static String getRegId(Context context) {
        return regId;
    }

    /**
     * Aliases take effect here the moment they are set, with no command result sent back.
     */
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

    public static List<String> getAllUserAccount(Context context) {
        synchronized (ACCOUNTS) {
            return new ArrayList<>(ACCOUNTS);
        }
    }

    public static void reportMessageClicked(Context context, MiPushMessage message) {
        CALLS.add("report-clicked:" + (message == null ? null : message.getMessageId()));
    }

    /** Every call so far, e.g. "register:<appId>", "set-alias:<alias>", "report-clicked:<messageId>" (a copy). */
    public static List<String> getCalls() {
        synchronized (CALLS) {
            return new ArrayList<>(CALLS);
        }
    }
}
