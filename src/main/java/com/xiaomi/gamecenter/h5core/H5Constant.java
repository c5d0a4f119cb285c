/*
 * Key names and values shared by the bridge JSON messages exchanged with the page, plus the
 * registration name that BridgeHandler passes to JsBridgeManager.
 */
package com.xiaomi.gamecenter.h5core;

public class H5Constant {
    public static final String EVENT_ID = "__event_id";
    public static final String CALLBACK_ID = "__callback_id";
    /**
     * 接口注册的时候的名字
     */
    public static final String DEFAULT_JS_REGISTER_NAME = "default";

    public static final String EVENT_BACK = "back";

    public static final String UPLOAD_PARAMS = "__params";

    public static final String MSG_TYPE = "__msg_type";

    public static final String MSG_TYPE_CALLBACK = "callback";
    public static final String MSG_TYPE_EVENT = "event";
}
