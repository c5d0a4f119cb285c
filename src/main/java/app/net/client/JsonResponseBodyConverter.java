/*
 * Reads a whole response body as a string and parses it with fastjson into the type captured at
 * construction.
 */
package app.net.client;

import com.alibaba.fastjson.JSON;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit2.Converter;

public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public final Type targetType;

    public JsonResponseBodyConverter(Type targetType) {
        this.targetType = targetType;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        BufferedSource bufferedSource = Okio.buffer(value.source());
        // Decodes as UTF-8 whatever charset the Content-Type declares.
        String stringRes = bufferedSource.readUtf8();
        bufferedSource.close();
        return JSON.parseObject(stringRes, targetType);
    }
}
