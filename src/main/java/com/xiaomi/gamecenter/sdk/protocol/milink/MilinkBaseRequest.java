/*
 * Template for the account requests: a subclass fills mRequest and supplies the parse methods, and
 * sendRequest picks the transport, catches any exception and caches a non-null answer in
 * mResponse. The encipher is set in the constructor through the overridable initEncipher, so it
 * can supply the HTTP base URL before any send. getSortQueryString turns set protobuf fields into
 * a name-sorted query string that a subclass can return from getHttpReuqestData.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink;

import android.content.Context;
import android.text.TextUtils;

import cn.com.wali.basetool.io.HttpUtils;
import cn.com.wali.basetool.io.QHttpRequest;
import cn.com.wali.basetool.io.QHttpResponse;
import cn.com.wali.basetool.log.Logger;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.client.MiLinkClientAdapter;
import com.xiaomi.gamecenter.basicsdk.SDKConfig;
import com.xiaomi.gamecenter.sdk.protocol.MessageMethod;
import com.xiaomi.gamecenter.sdk.protocol.encipher.MessageEncipher;
import com.xiaomi.gamecenter.sdk.protocol.encipher.MilinkLoginEncipher;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * One request of the game SDK's account protocol. A subclass builds mRequest (protobuf) and says how
 * to read the answer. sendRequest sends it over MiLink (command + protobuf bytes) or, when
 * needHttpRequest() is true, over HTTP to the encipher's base URL + getApiUrl() with the
 * parameters from getHttpReuqestData(); both answers end as a protobuf message, or null.
 */
public abstract class MilinkBaseRequest {

    public static final String TAG = "MilinkBaseRequest";
    /**
     * Timeout of the MiLink call in milliseconds (15 s); the HTTP path does not pass it on.
     */
    public static final int TIMEOUT_MS = 15000;

    public Context mContext;
    public String mRequestCommand;
    public GeneratedMessage mRequest;
    public GeneratedMessage mResponse;
    public int responseCode = -1;
    public MessageMethod requestMethod = MessageMethod.POST;
    public MessageEncipher mEncipher;

    public MilinkBaseRequest(Context context, String command) {
        mContext = context;
        mRequestCommand = command;
        // initEncipher runs inside the constructor, so a subclass override executes before the
        // subclass's own fields are assigned and must not depend on them.
        mEncipher = initEncipher();
    }

    public MessageEncipher initEncipher() {
        return new MilinkLoginEncipher();
    }

    /**
     * With MiLink switched off in SDKConfig, every request goes over HTTP.
     */
    public boolean needHttpRequest() {
        return !SDKConfig.isMilink();
    }

    public String getApiUrl() {
        return "";
    }

    /** The HTTP parameters ("a=1&b=2"), or null when there are none. */
    public abstract String getHttpReuqestData();

    public abstract GeneratedMessage parse(byte[] data) throws InvalidProtocolBufferException;

    /**
     * Returns null by default, so a subclass sent over HTTP without overriding this always gets
     * null from sendRequest.
     */
    public GeneratedMessage parseHttpRes(byte[] data) {
        return null;
    }

    public int getResponseCode() {
        return responseCode;
    }

    /** Sends the request and returns the parsed answer, or null when there is none. */
    public GeneratedMessage sendRequest() {
        // Without a built message nothing is sent and mResponse is left as it was.
        if (mRequest == null) {
            return null;
        }
        try {
            GeneratedMessage rsp = needHttpRequest() ? sendByHttp() : sendByMilink();
            // A null answer never overwrites an earlier mResponse.
            if (rsp != null) {
                mResponse = rsp;
            }
            return rsp;
        } catch (Exception e) {
            Logger.error(TAG, "Milink(" + mRequestCommand + ") failed", e);
            return null;
        }
    }

    private GeneratedMessage sendByMilink() throws InvalidProtocolBufferException {
        PacketData packet = new PacketData();
        packet.setCommand(mRequestCommand);
        packet.setData(mRequest.toByteArray());
        // Blocks the calling thread for up to TIMEOUT_MS while it waits for the answer packet.
        PacketData rsp = MiLinkClientAdapter.getsInstance().sendDataBySimpleChannel(packet, TIMEOUT_MS);
        if (rsp == null || rsp.getData() == null) {
            Logger.error(TAG, "Milink(" + mRequestCommand + ") no answer");
            return null;
        }
        return parse(rsp.getData());
    }

    private GeneratedMessage sendByHttp() {
        String params = getHttpReuqestData();
        // A null encipher leaves only getApiUrl as the URL.
        String url = (mEncipher == null ? "" : mEncipher.get_Support_Url()) + getApiUrl();
        byte[] body = null;
        if (requestMethod == MessageMethod.GET) {
            if (!TextUtils.isEmpty(params)) {
                // GET appends the parameters after '?', or after '&' when the URL already has a
                // query; for POST they become the body bytes in the platform default charset.
                url = url + (url.contains("?") ? "&" : "?") + params;
            }
        } else if (params != null) {
            body = params.getBytes();
        }
        QHttpRequest req = QHttpRequest.newHttpRequest(url,
                requestMethod == MessageMethod.GET ? QHttpRequest.RequestMethod.GET : QHttpRequest.RequestMethod.POST,
                body, null, true);
        QHttpResponse resp = HttpUtils.httpDownloadFile(mContext, req);
        // Only an HTTP 200 with a body is parsed; other status codes are dropped without being
        // stored in responseCode.
        if (resp == null || resp.getResponseCode() != 200 || resp.getData() == null) {
            return null;
        }
        return parseHttpRes(resp.getData());
    }

    public String getSortQueryString(Map<Descriptors.FieldDescriptor, Object> fields) {
        return getSortQueryString(fields, false);
    }

    /**
     * The set fields as "name=value" pairs sorted by name and joined with '&'; values are
     * URL-encoded when encode is true.
     */
    public String getSortQueryString(Map<Descriptors.FieldDescriptor, Object> fields, boolean encode) {
        // No fields gives null rather than an empty string, which sendByHttp treats as no
        // parameters for both GET and POST.
        if (fields == null || fields.isEmpty()) {
            return null;
        }
        List<Map.Entry<Descriptors.FieldDescriptor, Object>> entries = new ArrayList<>(fields.entrySet());
        Collections.sort(entries, new Comparator<Map.Entry<Descriptors.FieldDescriptor, Object>>() {
            @Override
            public int compare(Map.Entry<Descriptors.FieldDescriptor, Object> a, Map.Entry<Descriptors.FieldDescriptor, Object> b) {
                // Sorted by field name, not field number: fields b=2 and a=1 give "a=1&b=2".
                return a.getKey().getName().compareTo(b.getKey().getName());
            }
        });
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<Descriptors.FieldDescriptor, Object> e : entries) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // String.valueOf renders repeated fields and nested messages in their toString form,
            // for example "[1, 2]" for a list.
            String value = String.valueOf(e.getValue());
            if (encode) {
                try {
                    // URLEncoder turns a space into '+', so "a b" becomes "a+b"; field names are
                    // never encoded.
                    value = URLEncoder.encode(value, "UTF-8");
                } catch (Exception ignored) {
                    // keep the raw value
                }
            }
            sb.append(e.getKey().getName()).append('=').append(value);
        }
        return sb.toString();
    }
}
