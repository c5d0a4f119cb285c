/*
 * Passes each request unchanged down the OkHttp chain, returning null instead of proceeding when
 * the chain gives no request.
 */
package app.net.client;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NullSkipInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request == null) {
            return null;
        }

        return chain.proceed(request);
    }
}
