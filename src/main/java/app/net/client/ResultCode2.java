/*
 * Declares a single public int constant, 200.
 */
package app.net.client;

public class ResultCode2 {

    /**
     * 请求成功标识
     */
    public static final int SUCCESS_CODE = 200;

}
