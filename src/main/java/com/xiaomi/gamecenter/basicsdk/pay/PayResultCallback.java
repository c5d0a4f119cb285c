package com.xiaomi.gamecenter.basicsdk.pay;

public interface PayResultCallback {
    /**
     * 成功回调
     * @param orderId   订单标识
     */
    void onSuccess(String orderId);

    /**
     * 失败回调
     * @param errCode   错误码
     * @param errInfo   错误信息
     */
    void onError(int errCode,String errInfo);

}
