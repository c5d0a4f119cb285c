/*
 * Sends form-style POST requests and turns the reply into Gson models, with token refresh as the
 * one public request. reqRefreshToken builds a parameter map, post joins it into key=value pairs
 * and passes the UTF-8 bytes to sendRequest, which runs the request through HttpUtils and returns
 * the body only for HTTP 200 with data. Failures in post, sendRequest and JSON parsing all end as
 * a null result.
 */
package com.xiaomi.gamecenter.sdk.protocol.http;

import android.content.Context;
import android.text.TextUtils;

import cn.com.wali.basetool.io.HttpUtils;
import cn.com.wali.basetool.io.QHttpRequest;
import cn.com.wali.basetool.io.QHttpResponse;
import cn.com.wali.basetool.log.Logger;

import com.xiaomi.gamecenter.basicsdk.SDKConfig;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.xiaomi.gamecenter.sdk.protocol.http.entity.TokenResModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 与服务器的交互Api
 */
public class HttpApi {
    public static final String TAG = "MiSDK.HttpApi";

    /**
     * The holder class is initialized on the first getInstance call, and JVM class initialization
     * creates INSTANCE exactly once.
     */
    private static class InstanceHolder {
        public static HttpApi INSTANCE = new HttpApi();
    }

    public static HttpApi getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private HttpApi() {
    }

    private byte[] post(Context context, String reqUrl, HashMap<String, Object> params) {
        try {
            String strParam = null;
            if (params != null && !params.isEmpty()) {
                StringBuffer sb = new StringBuffer();
                // Values are appended through toString without encoding, so callers must encode
                // them first, as reqRefreshToken does for pt; HashMap iteration sets the pair
                // order.
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    sb.append(entry.getKey());
                    sb.append("=");
                    sb.append(entry.getValue());
                    sb.append("&");
                }
                strParam = sb.toString();
                if (strParam.endsWith("&")) {
                    strParam = strParam.substring(0, strParam.length() - 1);
                }
            }
            // Logs only the parameter names, not their values.
            Logger.debug(TAG, QHttpRequest.RequestMethod.POST + " req url : " + reqUrl + "\nparams : " + (params != null ? params.keySet() : null));
            // A null or empty map sends no request and yields null.
            if (TextUtils.isEmpty(strParam)) {
                return null;
            }
            byte[] data = strParam.getBytes("utf-8");
            return sendRequest(context, reqUrl, QHttpRequest.RequestMethod.POST, data, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private byte[] sendRequest(Context context, String reqUrl, QHttpRequest.RequestMethod reqMethod, byte[] data, boolean followRedirects) {
        QHttpRequest req = QHttpRequest.newHttpRequest(reqUrl, reqMethod, data, null, followRedirects);
        QHttpResponse resp = HttpUtils.httpDownloadFile(context, req);
        if (resp == null) {
            return null;
        }
        int resCode = resp.getResponseCode();
        Logger.debug(TAG, "resCode : " + resCode);
        // A non-200 status and a missing body both give null, so callers cannot tell them apart.
        if (resCode != 200 || resp.getData() == null) {
            return null;
        }
        return resp.getData();
    }

    /**
     * 普通刷新token
     */
    public HttpResponse<TokenResModel> reqRefreshToken(Context context, int appId, long uid, String passportToken) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appid", appId);
        params.put("uuid", uid);
        try {
            // If encoding fails, pt is left out and the request goes without it.
            params.put("pt", URLEncoder.encode(passportToken, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The account service is the app's server (ApiPaths.SERVER), in test mode as well.
        String host = app.config.api.ApiPaths.SERVER.replaceAll("/+$", "");
        String url = host + "/misdk/v2/refreshtoken";
        byte[] bytes = post(context, url, params);
        HttpResponse<TokenResModel> resp = null;
        // A null or empty body leaves resp null.
        if (bytes != null && bytes.length > 0) {
            try {
                String json = new String(bytes, "utf-8");
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic type, so Gson builds
                // TokenResModel for the response data instead of a plain map.
                resp = gson.fromJson(json, new TypeToken<HttpResponse<TokenResModel>>() {
                }.getType());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
        Logger.debug(TAG, "resp " + (resp != null ? resp.getCode() : null));

        return resp;
    }
}
