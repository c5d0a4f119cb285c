/*
 * Supplies auth cookies from UserSession and keeps nothing from responses. For a logged-in user
 * with a non-empty service token, loadForRequest returns a uuid cookie with the user id and a
 * token cookie with that token, both host-only for the request's host; otherwise it returns an
 * empty list.
 */
package app.net.client;

import android.text.TextUtils;

import app.account.session.UserSession;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import java.util.ArrayList;
import java.util.List;

//cookie管理
public class LoginCookieJar implements CookieJar {
    /**
     * Cookies set by the server are discarded, so the session is the only cookie source.
     */
    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {

    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> authCookies = new ArrayList<>();
        if (UserSession.getInstance().isLoggedIn()) {
            try {
                String authSign = UserSession.getInstance().getServiceToken();
                if(!TextUtils.isEmpty(authSign)) {
                    Cookie.Builder uuidBuilder = new Cookie.Builder();
                    Cookie uuidCookie = uuidBuilder.hostOnlyDomain(url.host())
                            .name("uuid")
                            .value(String.valueOf(UserSession.getInstance().getUserId()))
                            .build();

                    Cookie.Builder tokenBuilder = new Cookie.Builder();
                    Cookie tokenCookie = tokenBuilder.hostOnlyDomain(url.host())
                            .name("token")
                            .value(authSign)
                            .build();
                    // Both adds come after both builds, so an exception while building leaves the
                    // list empty rather than half filled.
                    authCookies.add(uuidCookie);
                    authCookies.add(tokenCookie);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return authCookies;
    }
}
