package app.net.client;

import com.alibaba.fastjson.JSON;

import h.X;

import i.i_2;
import i.x;

import java.io.IOException;
import java.lang.reflect.Type;

import l.j_2;

public class JsonResponseBodyConverter<T> implements j_2<X, T> {

    public final Type targetType;

    public JsonResponseBodyConverter(Type targetType) {
        this.targetType = targetType;
    }

    @Override
    public T convert(X value) throws IOException {
        // Reads the whole body as one string and closes the source before parsing into targetType.
        // A parse error therefore surfaces after the close.
        i_2 bufferedSource = x.a(value.w());
        String stringRes = bufferedSource.p();
        bufferedSource.close();
        return JSON.parseObject(stringRes, targetType);
    }
}
