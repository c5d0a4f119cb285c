/*
 * Lists the device accounts of one fixed type through AccountManager, logs every name, and returns
 * the first name, or an empty string when there are none.
 */
package com.xiaomi.gamecenter.basicsdk.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import cn.com.wali.basetool.log.Logger;

public class AccountUtils {
    public static final String TAG = "MiSDK.AccountUtils";

    public AccountUtils() {
    }

    public static String getMiAccount(Context context) {
        Account[] accountList = AccountManager.get(context).getAccountsByType("com.xiaomi");
        String miAccountName = "";
        int index;
        if (accountList != null && accountList.length > 0) {
            int length = accountList.length;

            for(index = 0; index < length; ++index) {
                Account account = accountList[index];
                Logger.debug("MiSDK.AccountUtils", "account=" + account.name);
            }

            // The first entry is taken as is, in the order AccountManager returned.
            miAccountName = accountList[0].name;
        }

        return miAccountName;
    }
}
