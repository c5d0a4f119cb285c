package cn.com.wali.basetool.exception;

/**
 * Thrown when a base-tool component is given an argument it cannot use.
 */
public class EInvalidException extends Exception {
    public EInvalidException(String message) {
        super(message);
    }
}
