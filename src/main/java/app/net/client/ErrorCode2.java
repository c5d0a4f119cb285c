/*
 * Declares five public int constants naming error codes, from NO_ERROR at 0 to USER_DISABLED at
 * 20002.
 */
package app.net.client;

public class ErrorCode2 {
    // 错误码
    public static final int NO_ERROR = 0;
    /**
     * 未登陆
     */
    public static final int UNAUTHORIZED = 401;
    public static final int PARAM_ERROR = 5003;
    public static final int USER_NOT_FOUND = 20001;
    public static final int USER_DISABLED = 20002;
}
