package cn.com.wali.basetool.io;

import java.util.Map;

/**
 * One HTTP request for HttpUtils: URL, method, body, extra headers and whether to follow redirects.
 */
public class QHttpRequest {

    public enum RequestMethod {
        GET, POST
    }

    public final String url;
    public final RequestMethod method;
    public final byte[] data;
    public final Map<String, String> headers;
    public final boolean followRedirects;

    private QHttpRequest(String url, RequestMethod method, byte[] data, Map<String, String> headers, boolean followRedirects) {
        this.url = url;
        this.method = method == null ? RequestMethod.GET : method;
        this.data = data;
        this.headers = headers;
        this.followRedirects = followRedirects;
    }

    public static QHttpRequest newHttpRequest(String url, RequestMethod method, byte[] data, Map<String, String> headers,
                                              boolean followRedirects) {
        return new QHttpRequest(url, method, data, headers, followRedirects);
    }
}
