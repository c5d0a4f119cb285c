package com.xiaomi.gamecenter.sdk.account;

/**
 * Kinds of account a game-SDK login can use. The ordinal travels in intents ("account_type") and
 * in token file names, so the order must not change.
 */
public enum AccountType {
    AccountType_MI,
    AccountType_QQ,
    AccountType_WX,
    AccountType_WB,
    AccountType_LOCAL,
    AccountType_CAPTCHA,
    AccountType_XIAOMIClOUD,
    AccountType_MITALK,
    AccountType_HY;

    /** The constant with this ordinal, or null when there is none. */
    public static AccountType fromInt(int value) {
        AccountType[] all = values();
        if (value < 0 || value >= all.length) {
            return null;
        }
        return all[value];
    }
}
