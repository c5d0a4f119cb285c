package cn.com.wali.basetool.io;

import android.content.Context;

import app.config.api.ApiPaths;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.Map;

/**
 * Blocking HTTP for the game SDK. Requests never go to the hosts the SDK names: toLocalUrl keeps
 * the path and query and puts them under the app's server (ApiPaths.SERVER, the replacement
 * server); the named host travels in the header "X-Original-Host".
 */
public class HttpUtils {

    public static final int TIMEOUT_MS = 15000;

    private static String localBase() {
        return ApiPaths.SERVER.replaceAll("/+$", "");
    }

    /** The same request path on the local base URL. */
    public static String toLocalUrl(String url) {
        try {
            URI uri = new URI(url);
            String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
            String query = uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery();
            return localBase() + path + query;
        } catch (Exception e) {
            return localBase() + "/";
        }
    }

    private static String hostOf(String url) {
        try {
            return new URI(url).getHost();
        } catch (Exception e) {
            return null;
        }
    }

    /** Sends the request; null when it cannot be sent or answered. */
    public static QHttpResponse httpDownloadFile(Context context, QHttpRequest request) {
        if (request == null || request.url == null) {
            return null;
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(toLocalUrl(request.url)).openConnection();
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setInstanceFollowRedirects(request.followRedirects);
            conn.setRequestMethod(request.method.name());
            String host = hostOf(request.url);
            if (host != null) {
                conn.setRequestProperty("X-Original-Host", host);
            }
            if (request.headers != null) {
                for (Map.Entry<String, String> e : request.headers.entrySet()) {
                    conn.setRequestProperty(e.getKey(), e.getValue());
                }
            }
            if (request.method == QHttpRequest.RequestMethod.POST && request.data != null) {
                conn.setDoOutput(true);
                if (request.headers == null || !request.headers.containsKey("Content-Type")) {
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                }
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(request.data);
                }
            }
            int code = conn.getResponseCode();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            byte[] body = null;
            if (in != null) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                try (InputStream s = in) {
                    byte[] b = new byte[8192];
                    int n;
                    while ((n = s.read(b)) > 0) {
                        buf.write(b, 0, n);
                    }
                }
                body = buf.toByteArray();
            }
            return new QHttpResponse(code, body);
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
