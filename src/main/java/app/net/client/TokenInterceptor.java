/*
 * Adds the shared parameters from ApiClient to outgoing requests and mirrors their token entry as
 * a token header. POST form bodies are rebuilt with the original fields followed by the
 * parameters. GET URLs receive the parameters as query parameters. Other methods and non-form POST
 * bodies pass through untouched. addToken is static so AuthInterceptor can rebuild a request for
 * its retry.
 */
package app.net.client;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.account.session.ApiClient;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request newRequest = addToken(request);
        return chain.proceed(newRequest);
    }

    public static Request addToken(@NonNull Request request) {
        if(request.method().equals("POST")) {
            RequestBody body = request.body();
            if (body instanceof FormBody) {
                FormBody.Builder builder = new FormBody.Builder();
                FormBody formBody = (FormBody) body;
                for (int i = 0; i < formBody.size(); ++i) {
                    // Existing fields are copied already encoded, so they are not encoded a second
                    // time.
                    builder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                }
                for (Map.Entry<String, String> stringEntry : ApiClient.getInstance().getParams().entrySet()) {
                    String key = stringEntry.getKey();
                    String value = stringEntry.getValue();
                    // Entries with a null or empty key, or a null value, are skipped; an empty
                    // string value is still added.
                    if (key != null && key.length() > 0 && value != null) {
                        builder.add(key, value);
                    }
                }
                String token = ApiClient.getInstance().getParams().get("token");

                Request.Builder requestBuilder = request.newBuilder();
                // An empty or missing token removes any token header already on the request.
                if (TextUtils.isEmpty(token)) {
                    request = requestBuilder.post(builder.build()).removeHeader("token").build();
                } else {
                    request = requestBuilder.post(builder.build()).header("token", token).build();
                }
            }
        }else if(request.method().equals("GET")){
            HttpUrl.Builder builder = request.url().newBuilder();
            for (Map.Entry<String, String> stringEntry : ApiClient.getInstance().getParams().entrySet()) {
                String key = stringEntry.getKey();
                String value = stringEntry.getValue();
                if (key != null && key.length() > 0 && value != null) {
                    // Appends rather than replaces, so a key already in the URL appears twice,
                    // e.g. /x?token=a with params token=b becomes ?token=a&token=b.
                    builder.addQueryParameter(key, value);
                }
            }
            String token = ApiClient.getInstance().getParams().get("token");

            Request.Builder requestBuilder = request.newBuilder();
            if (TextUtils.isEmpty(token)) {
                request = requestBuilder.url(builder.build()).removeHeader("token").build();
            } else {
                request = requestBuilder.url(builder.build()).header("token", token).build();
            }
        }
        return request;
    }
}
