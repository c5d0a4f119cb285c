/*
 * Checks responses from the API at ApiPaths.BASE_URL_OVERRIDE and retries a request once when its
 * token is out of date. For a logged-in user whose request carried a token, it retries at once if
 * that token differs from UserSession's. Otherwise it peeks at the JSON body and, on a code or
 * errCode of 401, retries after TokenManager supplies a token. Each retry is rebuilt by
 * TokenInterceptor.addToken, and its response is returned without further checks.
 */
package app.net.client;

import android.text.TextUtils;

import app.account.session.TokenManager;
import app.account.session.UserSession;
import app.config.api.ApiPaths;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.IOUtils;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import java.io.IOException;
import java.nio.charset.Charset;

//网络认证
public class AuthInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request == null) {
            return null;
        }
        Response response = chain.proceed(request);
        if (response == null) {
            return response;
        }

        HttpUrl url = request.url();
        // A null URL does not take this exit and falls through to the checks below.
        if (url != null && !url.toString().startsWith(ApiPaths.BASE_URL_OVERRIDE)) {
            return response;
        }
        if (response.isSuccessful() && response.body() != null) {
            String reqToken = request.header("token");
            if (!TextUtils.isEmpty(reqToken) && UserSession.getInstance().isLoggedIn()) {
                if (!TextUtils.equals(reqToken, UserSession.getInstance().getServiceToken())) {
                    // The unused response is closed before retrying so its connection is released.
                    response.close();
                    return chain.proceed(TokenInterceptor.addToken(request));
                }

                try {
                    ResponseBody body = response.body();
                    BufferedSource bodySource = body.source();
                    // Buffers the whole body in memory; reading a clone below leaves that buffer
                    // intact, so the caller still gets the full body.
                    bodySource.request(Long.MAX_VALUE);
                    Buffer responseBuffer = bodySource.getBuffer();
                    Charset charset = IOUtils.UTF8;
                    MediaType contentType = body.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(IOUtils.UTF8);
                    }
                    String responseContent = null;
                    JSONObject responseJson = null;
                    // A body that is not JSON leaves responseJson null, and the response is
                    // returned as is.
                    try {
                        responseContent = responseBuffer.clone().readString(charset);
                        if (responseContent != null) {
                            responseJson = JSON.parseObject(responseContent);
                        }
                    } catch (Exception ignored) {}
                    if (responseJson != null) {
                        int httpCode = responseJson.getIntValue("code");
                        if (httpCode == 401 || responseJson.getIntValue("errCode") == 401) {
                            String newToken = TokenManager.getInstance().getValidServiceToken(reqToken);
                            // addToken takes the token from ApiClient's params, so newToken only
                            // decides whether a retry happens, not what it carries.
                            if (!TextUtils.isEmpty(newToken)) {
                                response.body().close();
                                return chain.proceed(TokenInterceptor.addToken(request));
                            }
                            return response;
                        }
                    }
                } catch (IOException exception) {
                    // I/O failures reach the caller, while any other exception is swallowed and
                    // the original response is returned.
                    throw exception;
                } catch (Exception ignored) {}
            }
        }

        return response;
    }
}
