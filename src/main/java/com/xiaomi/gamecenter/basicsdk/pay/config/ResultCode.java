/*
 * Names the pay flow's numeric result codes, maps each one to a message in errorMap, and tells
 * success codes apart with isSuccess. The map is filled once, by the static initializer, when the
 * class loads.
 */
package com.xiaomi.gamecenter.basicsdk.pay.config;

import java.util.HashMap;

/**
 * Result codes of the pay flow and their messages. Per channel the code ending in 1 is success,
 * 3 failure and 9 cancel (Alipay 14x, WeChat H5 15x, WeChat scan 16x, card pay 17x, QQ 18x).
 */
public class ResultCode {

    public static final int ALI_CANCEL = 139;
    public static final int ALI_SUCCESS = 141;
    public static final int ALI_FAIL = 143;
    public static final int WX_WAP_SUCCESS = 151;
    public static final int WX_WAP_FAIL = 153;
    public static final int WX_SCAN_SUCCESS = 161;
    public static final int WX_SCAN_FAIL = 163;
    public static final int SZF_SUCCESS = 171;
    public static final int SZF_FAIL = 173;
    public static final int QQ_SUCCESS = 181;
    public static final int QQ_FAIL = 183;
    public static final int CREATE_ORDER_FAIL = 3001;
    public static final int GET_PAYINFO_FAIL = 3002;
    public static final int QQ_NOT_INSTALLED = 3067;
    public static final int WX_NOT_INSTALLED = 3068;

    /**
     * Lookup by code. Any code not put in by the static block gives null from get.
     */
    public static final HashMap<Integer, String> errorMap = new HashMap<>();

    static {
        errorMap.put(ALI_CANCEL, "支付宝支付取消");
        errorMap.put(ALI_SUCCESS, "支付宝支付成功");
        errorMap.put(ALI_FAIL, "支付宝支付失败");
        errorMap.put(WX_WAP_SUCCESS, "微信支付成功");
        errorMap.put(WX_WAP_FAIL, "微信支付失败");
        errorMap.put(WX_SCAN_SUCCESS, "微信扫码支付成功");
        errorMap.put(WX_SCAN_FAIL, "微信扫码支付失败");
        errorMap.put(SZF_SUCCESS, "充值卡支付成功");
        errorMap.put(SZF_FAIL, "充值卡支付失败");
        errorMap.put(QQ_SUCCESS, "QQ钱包支付成功");
        errorMap.put(QQ_FAIL, "QQ钱包支付失败");
        errorMap.put(CREATE_ORDER_FAIL, "下单失败");
        errorMap.put(GET_PAYINFO_FAIL, "获取支付信息失败");
        errorMap.put(QQ_NOT_INSTALLED, "未安装QQ客户端");
        errorMap.put(WX_NOT_INSTALLED, "未安装微信客户端或版本过低");
    }

    /**
     * True only for the five per-channel success codes: 151 is true, while 153, the Alipay cancel
     * 139 and the 30xx codes are false.
     */
    public static boolean isSuccess(int code) {
        return code == ALI_SUCCESS || code == WX_WAP_SUCCESS || code == WX_SCAN_SUCCESS
                || code == SZF_SUCCESS || code == QQ_SUCCESS;
    }
}
