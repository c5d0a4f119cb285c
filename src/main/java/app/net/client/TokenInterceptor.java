package app.net.client;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.account.session.ApiClient;

import h.D;
import h.G;
import h.H;
import h.P;
import h.U;
import h.V;

import java.util.Map;

public class TokenInterceptor implements H {
    @Override
    public V a(a_2 chain) {
        P request = chain.request();
        P newRequest = addToken(request);
        return chain.a(newRequest);
    }

    /**
     * Static so AuthInterceptor can reapply current params when retrying. Only POST with a D body
     * and GET are rewritten; other requests are returned unchanged.
     */
    public static P addToken(@NonNull P request) {
        if(request.e().equals("POST")) {
            U body = request.a();
            if (body instanceof D) {
                D.a_2 builder = new D.a_2();
                D body2 = (D) body;
                // Existing fields are copied first, so the shared params are appended after them.
                for (int i = 0; i < body2.c(); ++i) {
                    builder.b(body2.a(i), body2.b(i));
                }
                for (Map.Entry<String, String> stringEntry : ApiClient.getInstance().getParams().entrySet()) {
                    String key = stringEntry.getKey();
                    String value = stringEntry.getValue();
                    // An entry is skipped when its key is null or empty or its value is null. An
                    // empty value is still sent.
                    if (key != null && key.length() > 0 && value != null) {
                        builder.a(key, value);
                    }
                }
                // Read after the params are applied. An empty or missing token takes the first
                // branch; otherwise the token value is applied as "token".
                String token = ApiClient.getInstance().getParams().get("token");

                P.a_2 requestBuilder = request.f();
                if (TextUtils.isEmpty(token)) {
                    request = requestBuilder.c(builder.a()).a("token").a();
                } else {
                    request = requestBuilder.c(builder.a()).b("token", token).a();
                }
            }
        }else if(request.e().equals("GET")){
            // Builds a new URL from the current one with each shared param added; the same key and
            // value rules as POST apply.
            G.a_2 builder = request.h().j();
            for (Map.Entry<String, String> stringEntry : ApiClient.getInstance().getParams().entrySet()) {
                String key = stringEntry.getKey();
                String value = stringEntry.getValue();
                if (key != null && key.length() > 0 && value != null) {
                    builder.b(key, value);
                }
            }
            String token = ApiClient.getInstance().getParams().get("token");

            P.a_2 requestBuilder = request.f();
            if (TextUtils.isEmpty(token)) {
                request = requestBuilder.a(builder.a()).a("token").a();
            } else {
                request = requestBuilder.a(builder.a()).b("token", token).a();
            }
        }
        return request;
    }
}
