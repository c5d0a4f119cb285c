/*
 * Integer result codes for the SDK, with Chinese messages keyed by code; getErrInfo turns a code
 * into text for display or logs. Codes group by range: 100xx for bad input or missing init, 110xx
 * and 111xx for login and token steps, and 200xx for network and empty responses.
 */
package com.xiaomi.gamecenter.basicsdk;

import java.util.HashMap;

public class ErrorCode {
    /**
     * The success value is the only code outside the ranges below and has no message in map.
     */
    public static final int CODE_SUCCESS = 0;

    public static final int CODE_INVALID_APP_INFO           = 10001;  // 无效的AppInfo
    public static final int CODE_INVALID_ACCOUNT_TYPE       = 10002;  // 无效的账号类型
    public static final int CODE_NOT_YET_INIT               = 10003;  // 尚未进行初始化
    public static final int CODE_PHONENUM_CAN_NOT_BE_NULL   = 10004;  // 电话号码 不能为空
    public static final int CODE_CAPTCHA_CAN_NOT_BE_NULL    = 10005;  // 验证码 不能为空


    public static final int CODE_LOGIN_TIMEOUT              =11000;   // 登录超时
    public static final int CODE_LOGIN_CANCEL               =11001;   // 登录取消
    public static final int CODE_LOGIN_FAIL_SERVER          =11002;   // 登录失败：服务器原因
    public static final int CODE_LOGIN_FAIL_SDK_EXCEPTION   =11003;   // 登录失败：客户端异常
    public static final int CODE_LOGIN_FAIL_INVALID_TOKEN   =11004;   // token无效
    public static final int CODE_LOGIN_FAIL_REQ_TOO_FREQUENTLY   =11005; // 请求过于频繁
    public static final int CODE_LOGIN_FAIL_INVALID_SERVICE_TOKEN   =11006;  // service token 无效
    public static final int CODE_LOGIN_FAIL_THIRD_PART_ERROR   =11007;     // 第三方原因
    /**
     * Sits at 11101, outside the 110xx run, while the next two codes go back to 11008 and 11009.
     */
    public static final int CODE_LOGIN_FAIL_WX_NOT_INSTALLED   =11101;     // 未安装微信客户端

    public static final int CODE_GET_CAPTCHA_FAIL             =11008;         // 获取验证码失败
    public static final int CODE_REFRESH_TOKEN_FAIL           =11009;         // 刷新token失败

    public static final int CODE_NETWORK_NOT_AVAILABLE     =20001;       // 当前网络不可用
    public static final int CODE_RESP_IS_NULL              =20002;       // 应答为空


    /**
     * Public and mutable, so entries put in elsewhere change what getErrInfo returns; it is filled
     * once when the class loads.
     */
    public static HashMap<Integer,String> map;
    static {
        map=new HashMap();
        // Messages follow the comments on their constants, though some are shorter:
        // CODE_LOGIN_FAIL_SERVER maps only to the reason part.
        map.put(CODE_INVALID_APP_INFO,"无效的AppInfo"                );
        map.put(CODE_INVALID_ACCOUNT_TYPE,"无效的账号类型"         );
        map.put(CODE_NOT_YET_INIT,"尚未进行初始化"                    );
        map.put(CODE_PHONENUM_CAN_NOT_BE_NULL,"手机号不能为空"        );
        map.put(CODE_CAPTCHA_CAN_NOT_BE_NULL,"验证码不能为空"         );
        map.put(CODE_LOGIN_TIMEOUT,"登录超时"                      );
        map.put(CODE_LOGIN_CANCEL,"登录取消"                       );
        map.put(CODE_LOGIN_FAIL_SERVER,"服务器原因"                );
        map.put(CODE_LOGIN_FAIL_SDK_EXCEPTION,"客户端异常"        );
        map.put(CODE_LOGIN_FAIL_INVALID_TOKEN,"token无效"         );
        map.put(CODE_LOGIN_FAIL_REQ_TOO_FREQUENTLY,"请求过于频繁"   );
        map.put(CODE_LOGIN_FAIL_INVALID_SERVICE_TOKEN,"service token无效" );
        map.put(CODE_LOGIN_FAIL_THIRD_PART_ERROR,"第三方原因"      );
        map.put(CODE_LOGIN_FAIL_WX_NOT_INSTALLED,"未安装微信客户端" );
        map.put(CODE_GET_CAPTCHA_FAIL,"获取验证码失败"             );
        map.put(CODE_REFRESH_TOKEN_FAIL,"刷新token失败"           );
        map.put(CODE_NETWORK_NOT_AVAILABLE,"当前网络不可用，请检查网络" );
        map.put(CODE_RESP_IS_NULL,"响应为空"       );
    }
    public static String getErrInfo(int code){
        // Unknown codes fall back to built text; for example, 30000 gives "30000 : something not
        // ok.".
        return map.containsKey(code)?map.get(code):(code + " : something not ok.");
    }
}
