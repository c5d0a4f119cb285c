package app.net.client;

import h.U;
import h.X;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import l.L;
import l.j_2;

public class JsonConverterFactory extends j_2.a_2 {

    /**
     * Each call builds a new factory. It holds no state, so any instance behaves the same.
     */
    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public j_2<?, U> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          L retrofit) {
        // The declared type and annotations are ignored. Every value is serialized to JSON the
        // same way.
        return new JsonRequestBodyConverter<>();
    }

    @Override
    public j_2<X, ?> responseBodyConverter(Type type,
                                                              Annotation[] annotations,
                                                              L retrofit) {
        // The declared type is kept so the text is parsed into that exact type, generic arguments
        // included.
        return new JsonResponseBodyConverter<>(type);
    }
}
