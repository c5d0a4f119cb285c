package app.net.client;

import android.text.TextUtils;

import app.account.session.UserSession;

import h.G;
import h.t;
import h.v;

import java.util.ArrayList;
import java.util.List;

//cookie管理
public class LoginCookieJar implements v {
    @Override
    public void a(G url, List<t> cookies) {

    }

    /**
     * Cookies are rebuilt from the current session on every request. The list is empty when logged
     * out, when the token is empty, or when building throws.
     */
    @Override
    public List<t> a(G url) {
        List<t> authCookies = new ArrayList<>();
        if (UserSession.getInstance().isLoggedIn()) {
            try {
                String authSign = UserSession.getInstance().getServiceToken();
                if(!TextUtils.isEmpty(authSign)) {
                    t.a_2 builder = new t.a_2();
                    // uuid carries the user id and token carries the service token. Both are added
                    // together or not at all.
                    t cookie = builder.b(url.h())
                            .c("uuid")
                            .e(String.valueOf(UserSession.getInstance().getUserId()))
                            .a();

                    t.a_2 builder2 = new t.a_2();
                    t cookie2 = builder2.b(url.h())
                            .c("token")
                            .e(authSign)
                            .a();
                    authCookies.add(cookie);
                    authCookies.add(cookie2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return authCookies;
    }
}
