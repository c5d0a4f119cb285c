/*
 * Success code for responses that report 200, unlike HttpCode.CODE_OK, which is 0.
 */
package com.xiaomi.evrifen.base.net;

public class HttpCode2 {

    /**
     * 成功code
     */
    public static final int CODE_OK = 200;

}
