/*
 * Builds a header bean that describes the device and the app. It reads the OS release, the ROM
 * info, the current locale, the default time zone, the device identifiers and the startup union id
 * into a new HBean. Any failure while collecting is printed and makes the whole result null, so
 * callers must check for null.
 */
package com.xiaomi.evrifen.datareport;

import app.base.ui.BaseApplication;
import app.config.AppConstants;
import app.upload.util.StartupManager;

import android.os.Build;

import com.xiaomi.gamecenter.common.phone.DeviceInfo;
import com.xiaomi.gamecenter.common.phone.OSInfo;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.HBean;

import java.net.URLEncoder;
import java.util.Locale;
import java.util.TimeZone;

/**
 * desc   :上报公共
 */
public class EvriFenReportCommon {

    public static HBean getHInfo() {
        try {
            HBean hBean = new HBean();
            hBean.setAndroid(Build.VERSION.RELEASE);
            OSInfo.ROM rom = OSInfo.getRomType();
            // The OS string joins the ROM name with optional parts: a ROM named X with base
            // version 12 and version V1 gives X|12|V1, while base version -1 and a null version
            // give just X.
            hBean.setOs(rom.name() + (rom.getBaseVersion() < 0 ? "" : "|" + rom.getBaseVersion())
                    + (rom.getVersion() != null ? "|" + rom.getVersion() : ""));
            Locale locale = BaseApplication.getAppContext().getResources().getConfiguration().locale;
            hBean.setLang(locale.getLanguage());
            hBean.setRegion(locale.getCountry());
            hBean.setTimeZone(TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT));
            hBean.setImeiMd5(DeviceInfo.getInstance().getImeiMD5());
            hBean.setImeiSha1(DeviceInfo.getInstance().getImei());
            hBean.setImeiSha2(DeviceInfo.getInstance().getImei256());
            hBean.setMacMd5(DeviceInfo.getInstance().getMacMD5());
            // The user agent is URL-encoded as UTF-8, so spaces become plus signs; the checked
            // exception this can throw is handled by the catch below.
            hBean.setUa(URLEncoder.encode(DeviceInfo.getInstance().getUA(), "UTF-8"));
            hBean.setClientVersion("1412");
            hBean.setCid(AppConstants.DEFAULT_MODE);
            hBean.setUnionId(StartupManager.getInstance().getUnionId());
            hBean.setDeviceType("0");
            hBean.setOaid(DeviceInfo.getInstance().getOAID());
            return hBean;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return null;
    }
}
