package com.xiaomi.evrifen.base.net;

/**
 * 一些错误code
 */
public class HttpCode {
    /**
     * 没有权限操作
     */
    public static final int CODE_UNAUTHERIZED = 401;

    /**
     * 成功code
     */
    public static final int CODE_OK = 0;

    /**
     * 请求参数错误
     */
    public static final int CODE_PARAM_ERROR = 5003;

}
