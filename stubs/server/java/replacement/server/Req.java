// Part of the replacement for the app's backend (not available): one parsed HTTP request.
package replacement.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app sends its arguments three ways: query parameters (GET), form fields (POST; the app's
 * TokenInterceptor only rewrites form bodies) and JSON (a JSON body, or a form field / query value
 * that holds a JSON object, e.g. {@code data={"articleId":..}}). All of them end up in one lookup:
 * plain parameters first, then the keys of any JSON object found in a parameter or the body.
 */
public final class Req {
    public final String method;
    /** Path without the leading '/' and without the query. */
    public final String path;
    public final String rawQuery;
    public final byte[] body;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final JSONObject json = new JSONObject(true);
    public final Map<String, String> cookies = new LinkedHashMap<>();
    public final HttpExchange exchange;
    /** Set by the server once the token was checked. */
    public Store.User user;

    Req(HttpExchange ex) throws IOException {
        this.exchange = ex;
        this.method = ex.getRequestMethod().toUpperCase();
        String p = ex.getRequestURI().getRawPath();
        while (p.startsWith("/")) p = p.substring(1);
        this.path = decode(p, false);
        this.rawQuery = ex.getRequestURI().getRawQuery();
        this.body = readAll(ex.getRequestBody());
        parseForm(rawQuery, params);
        String ct = header("Content-Type");
        ct = ct == null ? "" : ct.toLowerCase();
        if (!method.equals("PUT")) {
            if (ct.contains("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            } else if (body.length > 0 && (ct.contains("json") || ct.isEmpty() || ct.startsWith("text/"))) {
                mergeJsonText(new String(body, StandardCharsets.UTF_8).trim());
            }
        }
        for (String v : params.values()) mergeJsonText(v == null ? "" : v.trim());
        String cookie = header("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                int i = part.indexOf('=');
                if (i > 0) cookies.put(part.substring(0, i).trim(), part.substring(i + 1).trim());
            }
        }
    }

    private void mergeJsonText(String text) {
        if (text.isEmpty()) return;
        try {
            Object o = JSON.parse(text);
            if (o instanceof String) o = JSON.parse(((String) o).trim()); // a JSON string holding JSON
            if (o instanceof JSONObject) {
                for (Map.Entry<String, Object> e : ((JSONObject) o).entrySet()) {
                    if (!json.containsKey(e.getKey())) json.put(e.getKey(), e.getValue());
                }
            }
        } catch (Exception ignored) {
            // not JSON: a plain value
        }
    }

    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = decode(i < 0 ? pair : pair.substring(0, i), true);
            String v = i < 0 ? "" : decode(pair.substring(i + 1), true);
            into.putIfAbsent(k, v); // the app's own argument comes before the common parameters
        }
    }

    static String decode(String s, boolean plusIsSpace) {
        try {
            if (!plusIsSpace) s = s.replace("+", "%2B");
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    public String header(String name) {
        List<String> v = exchange.getRequestHeaders().get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    public boolean has(String name) {
        return params.containsKey(name) || json.containsKey(name);
    }

    /** First present name wins: plain parameters, then JSON keys. */
    public String str(String... names) {
        for (String n : names) {
            String v = params.get(n);
            if (v != null) return v;
        }
        for (String n : names) {
            Object v = json.get(n);
            if (v != null) return v instanceof String ? (String) v : JSON.toJSONString(v);
        }
        return null;
    }

    public String str(String name, String def) {
        String v = str(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public long num(String name, long def) {
        String v = str(name);
        if (v == null) return def;
        try {
            return (long) Double.parseDouble(v.trim());
        } catch (Exception e) {
            return def;
        }
    }

    public int integer(String name, int def) {
        return (int) num(name, def);
    }

    /** First of several names that is present, as a number. */
    public long num(long def, String... names) {
        for (String n : names) if (has(n)) return num(n, def);
        return def;
    }

    public boolean bool(String name, boolean def) {
        String v = str(name);
        if (v == null || v.isEmpty()) return def;
        return v.equals("1") || v.equalsIgnoreCase("true");
    }

    /** A JSON array argument, given as a JSON array value or as a JSON/comma-separated string. */
    public JSONArray array(String... names) {
        for (String n : names) {
            Object v = json.get(n);
            if (v instanceof JSONArray) return (JSONArray) v;
            String s = v instanceof String ? (String) v : params.get(n);
            if (s == null) continue;
            s = s.trim();
            if (s.startsWith("[")) {
                try {
                    return JSON.parseArray(s);
                } catch (Exception ignored) {
                }
            }
            JSONArray a = new JSONArray();
            for (String part : s.split(",")) if (!part.trim().isEmpty()) a.add(part.trim());
            return a;
        }
        return null;
    }

    public JSONObject object(String name) {
        Object v = json.get(name);
        if (v instanceof JSONObject) return (JSONObject) v;
        String s = v instanceof String ? (String) v : params.get(name);
        if (s != null && s.trim().startsWith("{")) {
            try {
                return JSON.parseObject(s);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /** The session token the app sends: header, cookie or parameter. */
    public String token() {
        String t = header("token");
        if (t == null || t.isEmpty()) t = cookies.get("token");
        if (t == null || t.isEmpty()) t = params.get("token");
        if (t == null || t.isEmpty()) t = params.get("serviceToken");
        return t == null || t.isEmpty() ? null : t;
    }

    @Override
    public String toString() {
        return method + " /" + path + (rawQuery == null ? "" : "?" + rawQuery);
    }
}
