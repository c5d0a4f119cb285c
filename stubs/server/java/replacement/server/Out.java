// Part of the replacement for the app's backend (not available): the result of one API call,
// before it is put into the envelope the endpoint's response bean expects.
package replacement.server;

import com.alibaba.fastjson.JSONObject;

public final class Out {
    /** The envelopes of the app's response beans, with the field the data goes in. */
    public enum Env {
        /** NetResponse: {"code":0,"msg":"","data":..}; 401 = session expired. */
        N("data"),
        /** NetResponse2: {"errCode":200,"errMsg":"","data":..}. */
        N2("data"),
        /** NetResponse3: {"errCode":200,"list":..,"isLastPage":..}. */
        N3("list"),
        /** NetResponse4: {"errCode":200,"blocks":..,"page":..,"isLastPage":..}. */
        N4("blocks"),
        /** A bean with its own errCode, e.g. ResponseFindCartoonData: {"errCode":200, fields..}. */
        BARE(null);

        final String dataField;

        Env(String dataField) {
            this.dataField = dataField;
        }
    }

    public final boolean ok;
    public final int code;
    public final String msg;
    public final Object data;
    public final JSONObject extra = new JSONObject(true);

    private Out(boolean ok, int code, String msg, Object data) {
        this.ok = ok;
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public static Out ok(Object data) {
        return new Out(true, 0, "", data);
    }

    public static Out ok() {
        return new Out(true, 0, "", null);
    }

    /** A refusal the app shows (code other than success and 401). */
    public static Out fail(int code, String msg) {
        return new Out(false, code, msg, null);
    }

    public static Out unauthorized() {
        return new Out(false, 401, "登录已过期，请重新登录", null);
    }

    public Out with(String key, Object value) {
        extra.put(key, value);
        return this;
    }

    public JSONObject wrap(Env env) {
        JSONObject j = new JSONObject(true);
        if (env == Env.N) {
            j.put("code", ok ? 0 : code);
            j.put("msg", msg);
        } else {
            j.put("errCode", ok ? 200 : code);
            j.put("errMsg", msg);
        }
        if (env == Env.BARE) {
            if (data instanceof JSONObject) j.putAll((JSONObject) data);
        } else if (data != null) {
            j.put(env.dataField, data);
        }
        j.putAll(extra);
        return j;
    }
}
