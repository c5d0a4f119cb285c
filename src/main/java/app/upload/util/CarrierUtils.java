/*
 * Detects the mobile carrier from the operator code, reading the SIM operator first and the
 * network operator when that is empty, and parses the code's trailing network number. Each is*
 * check parses once and keeps its answer in a static Boolean; getCarrierName checks cmcc, then
 * unicom, then telecom. The TelephonyManager is fetched lazily from the application context.
 */
package app.upload.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.base.ui.BaseApplication;

import com.xiaomi.gamecenter.logger.Logger;

/**
 * 运营商相关工具类
 */
public class CarrierUtils {
    /**
     * Null means not yet worked out; this class only fills them while null, so a SIM change later
     * in the same process is not picked up.
     */
    public static Boolean cachedCmcc;
    public static Boolean cachedUnicom;
    public static Boolean cachedTelecom;
    public static TelephonyManager telephonyManager;

    /**
     * 解析运营商编码末尾的网络代码
     *
     * @param operatorCode 运营商编码
     * @return 长度大于 5 时取末 3 位，否则取末 2 位；无效时返回 -1
     */
    public static int parseCarrierCode(String operatorCode) {
        if (TextUtils.isEmpty(operatorCode) || operatorCode.length() < 5) {
            return -1;
        }
        int code = -1;
        try {
            // "46002" (5 chars) gives 2 and "460001" gives 1; a non-numeric tail throws and leaves
            // -1.
            int subLen = operatorCode.length() > 5 ? 3 : 2;
            code = Integer.parseInt(operatorCode.substring(operatorCode.length() - subLen));
        } catch (Exception e) {
        }
        return code;
    }

    public static void initTelephony() {
        if (telephonyManager == null) {
            try {
                Context context = BaseApplication.getAppContext();
                telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            } catch (Exception e) {
                Logger.error(e.getMessage());
            }
        }
    }

    public static String getCarrierName() {
        if (isCmcc()) {
            return "cmcc";
        }
        if (isUnicom()) {
            return "unicom";
        }
        if (isTelecom()) {
            return "telecom";
        }
        return "unknown";
    }

    /**
     * 0、2、7 代表中国移动
     */
    public static boolean isCmcc() {
        if (cachedCmcc == null) {
            int carrierCode = parseCarrierCode(getOperatorCode());
            cachedCmcc = ((0 == carrierCode) || (2 == carrierCode) || (7 == carrierCode));
        }
        return cachedCmcc;
    }

    public static boolean isTelecom() {
        if (cachedTelecom == null) {
            int carrierCode = parseCarrierCode(getOperatorCode());
            cachedTelecom = ((3 == carrierCode));
        }
        return cachedTelecom;
    }

    public static boolean isUnicom() {
        if (cachedUnicom == null) {
            int carrierCode = parseCarrierCode(getOperatorCode());
            cachedUnicom = (1 == carrierCode);
        }
        return cachedUnicom;
    }

    public static String getOperatorCode() {
        initTelephony();
        if (telephonyManager == null) {
            // An empty code parses to -1, so every is* check is false and the name becomes
            // "unknown".
            return "";
        }
        String operator = "";
        try {
            operator = telephonyManager.getSimOperator();
            operator = TextUtils.isEmpty(operator) ? telephonyManager.getNetworkOperator() : operator;
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
        return operator;
    }
}
