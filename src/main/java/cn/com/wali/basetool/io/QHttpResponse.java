package cn.com.wali.basetool.io;

/**
 * Status and body of an answered request.
 */
public class QHttpResponse {

    private final int responseCode;
    private final byte[] data;

    public QHttpResponse(int responseCode, byte[] data) {
        this.responseCode = responseCode;
        this.data = data;
    }

    public int getResponseCode() { return responseCode; }
    public byte[] getData() { return data; }
}
