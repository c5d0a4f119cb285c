package app.net.client;

import android.text.TextUtils;

import app.account.session.TokenManager;
import app.account.session.UserSession;
import app.config.api.ApiPaths;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.IOUtils;

import h.G;
import h.H;
import h.I;
import h.P;
import h.V;
import h.X;

import i.g_2;
import i.i_2;

import java.nio.charset.Charset;

//网络认证
public class AuthInterceptor implements H {

    /**
     * Only URLs under ApiPaths.BASE_URL_OVERRIDE are checked. The request is resent with current
     * params when its token is stale or the JSON body reports 401.
     */
    @Override
    public V a(a_2 chain) {
        P request = chain.request();
        if (request == null) {
            return null;
        }
        V response = chain.a(request);
        if (response == null) {
            return response;
        }

        G url = request.h();
        // A null URL falls through and is treated as in scope.
        if (url != null && !url.toString().startsWith(ApiPaths.BASE_URL_OVERRIDE)) {
            return response;
        }
        // Token checks need a body; otherwise the response is returned as received.
        if (response.z() && response.r() != null) {
            String reqToken = request.a("token");
            if (!TextUtils.isEmpty(reqToken) && UserSession.getInstance().isLoggedIn()) {
                // The session token changed after this request was built, so it is resent at once
                // without reading the body.
                if (!TextUtils.equals(reqToken, UserSession.getInstance().getServiceToken())) {
                    return chain.a(TokenInterceptor.addToken(request));
                }

                try {
                    X body = response.r();
                    i_2 bodySource = body.w();
                    // The whole body is buffered, then decoded from a clone, leaving the buffered
                    // bytes in place for whoever reads the response.
                    bodySource.request(Long.MAX_VALUE);
                    g_2 responseBuffer = bodySource.getBuffer();
                    // UTF-8 unless the content type names another charset.
                    Charset charset = IOUtils.UTF8;
                    I contentType = body.v();
                    if (contentType != null) {
                        charset = contentType.a(IOUtils.UTF8);
                    }
                    String responseContent = null;
                    JSONObject responseJson = null;
                    try {
                        responseContent = responseBuffer.clone().a(charset);
                        if (responseContent != null) {
                            responseJson = JSON.parseObject(responseContent);
                        }
                    } catch (Exception ignored) {}
                    if (responseJson != null) {
                        int httpCode = responseJson.getIntValue("code");
                        // Either field at 401 counts. A missing field reads as 0.
                        if (httpCode == 401 || responseJson.getIntValue("errCode") == 401) {
                            String newToken = TokenManager.getInstance().getValidServiceToken(reqToken);
                            // With no new token the original 401 response is returned.
                            if (!TextUtils.isEmpty(newToken)) {
                                // The first response is closed because it is replaced by the
                                // retry.
                                response.r().close();
                                return chain.a(TokenInterceptor.addToken(request));
                            }
                            return response;
                        }
                    }
                } catch (Exception exception) {
                }
            }
        }

        return response;
    }
}
