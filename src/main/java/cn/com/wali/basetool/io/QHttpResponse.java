package cn.com.wali.basetool.io;

import java.util.List;
import java.util.Map;

/**
 * Status, headers and body of an answered request.
 */
public class QHttpResponse {

    private final int responseCode;
    private final Map<String, List<String>> headers;
    private final byte[] data;

    public QHttpResponse(int responseCode, Map<String, List<String>> headers, byte[] data) {
        this.responseCode = responseCode;
        this.headers = headers;
        this.data = data;
    }

    public int getResponseCode() { return responseCode; }
    public Map<String, List<String>> getHeaders() { return headers; }
    public byte[] getData() { return data; }
}
