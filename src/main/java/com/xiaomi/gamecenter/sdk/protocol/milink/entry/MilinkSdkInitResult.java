/*
 * Decodes the SDK-init JSON reply into LoginProto.SdkInitRsp. It carries display switches, a
 * multi-account setting, a cron time, rebate text, an announcement, two payment limits and a
 * channel blacklist. Most values are kept as the strings the JSON gives and pass through checkNull
 * in toProto. Spellings such as mutilAccounts and dispalyToolBar are the literal JSON keys and
 * proto setter names, so changing a key string breaks the mapping.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink.entry;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.belnora.gamecenter.milink.msg.LoginProto;

public class MilinkSdkInitResult extends MilinkBaseResult {
    public String type;

    public String mutilAccounts;

    public String dispalyToolBar;
    public String displayLoginBar;

    public String cronTime;

    public String isMibiGiftcardRebate;

    public String rebateToast;

    public String announcement;

    public List<String> channelBlackList;

    /**
     * Both limits come from optInt: a missing key gives 0, and a numeric string such as "500" is
     * coerced to 500.
     */
    public int alipaySingleLimit;
    public int alipaySingleDayLimit;

    public int getAlipaySingleLimit() {
        return alipaySingleLimit;
    }

    public int getAlipaySingleDayLimit() {
        return alipaySingleDayLimit;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getRebateToast() {
        return rebateToast;
    }

    public String getIsMibiGiftcardRebate() {
        return isMibiGiftcardRebate;
    }

    public MilinkSdkInitResult(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        // Every key is read at the top level whatever retCode is.
        this.retCode = jsonObject.optInt("retCode");
        this.type = jsonObject.optString("type");
        this.mutilAccounts = jsonObject.optString("mutilAccounts");
        // optString stringifies non-string values, so a JSON boolean true arrives as "true".
        this.displayLoginBar = jsonObject.optString("displayLoginBar");
        this.cronTime = jsonObject.optString("cronTime");
        this.dispalyToolBar = jsonObject.optString("dispalyToolBar");
        this.isMibiGiftcardRebate = jsonObject.optString("isMibiGiftcardRebate");
        this.rebateToast = jsonObject.optString("rebateToast");
        this.announcement = jsonObject.optString("announcement");
        this.alipaySingleLimit = jsonObject.optInt("alipaySingleLimit");
        this.alipaySingleDayLimit = jsonObject.optInt("alipaySingleDayLimit");
        // The JSON key is spelled "channelBlacklist" with a lowercase l. If it is absent the list
        // stays null; if it is present but empty or not an array, the list is empty. An array
        // ["a", 3] yields "a" and "3".
        if (jsonObject.has("channelBlacklist")) {
            JSONArray jsonArray = jsonObject.optJSONArray("channelBlacklist");
            channelBlackList = new ArrayList<>();
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    channelBlackList.add(jsonArray.optString(i));
                }
            }
        }
    }

    public static MilinkSdkInitResult fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        return new MilinkSdkInitResult(jsonObject);
    }


    public String getDisplayLoginBar() {
        return displayLoginBar;
    }

    public String getCronTime() {
        return cronTime;
    }

    public String getDispalyToolBar() {
        return dispalyToolBar;
    }

    public String getMutilAccounts() {
        return mutilAccounts;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the field itself, so a caller's changes show up in a later toProto.
     */
    public List<String> getChannelBlackList() {
        return channelBlackList;
    }

    @Override
    public LoginProto.SdkInitRsp toProto() {
        LoginProto.SdkInitRsp.Builder builder = LoginProto.SdkInitRsp.newBuilder();
        builder.setRetCode(retCode);
        builder.setType(checkNull(type));
        builder.setMutilAccounts(checkNull(mutilAccounts));
        builder.setDispalyToolBar(checkNull(dispalyToolBar));
        builder.setCronTime(checkNull(cronTime));
        builder.setDisplayLoginBar(checkNull(displayLoginBar));
        builder.setIsMibiGiftcardRebate(checkNull(isMibiGiftcardRebate));
        builder.setRebateToast(checkNull(rebateToast));
        builder.setAnnouncement(checkNull(announcement));
        builder.setAlipaySingleLimit(alipaySingleLimit);
        builder.setAlipaySingleDayLimit(alipaySingleDayLimit);
        // A null list and an empty list both add nothing, so the proto cannot tell absent from
        // empty.
        if (channelBlackList != null && channelBlackList.size() > 0) {
            for (int i = 0; i < channelBlackList.size(); i++) {
                builder.addChannelBlackList(channelBlackList.get(i));
            }
        }
        return builder.build();
    }
}
