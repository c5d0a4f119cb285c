package app.net.client;

import com.alibaba.fastjson.JSON;

import h.I;
import h.U;

import l.j_2;

public class JsonRequestBodyConverter<T> implements j_2<T, U> {

    /**
     * Every body is labelled JSON in UTF-8, matching the bytes toJSONBytes writes.
     */
    public final static I JSON_MEDIA_TYPE = I.b("application/json; charset=UTF-8");

    @Override
    public U convert(T value) {
        return U.a(JSON_MEDIA_TYPE, JSON.toJSONBytes(value));
    }
}
