/*
 * Retrofit converter factory that handles every type with fastjson: request bodies go through
 * JsonRequestBodyConverter, and responses go through a JsonResponseBodyConverter bound to the
 * declared return type.
 */
package app.net.client;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonConverterFactory extends Converter.Factory {

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        // Never returns null, so Retrofit uses this factory for all types, and factories
        // registered after it are not consulted.
        return new JsonRequestBodyConverter<>();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                              Annotation[] annotations,
                                                              Retrofit retrofit) {
        return new JsonResponseBodyConverter<>(type);
    }
}
