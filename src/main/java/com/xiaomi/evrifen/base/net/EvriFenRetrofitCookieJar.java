/*
 * OkHttp cookie jar that ignores cookies from servers and builds the login cookies itself for each
 * request. If the account is logged in and the decrypted token is non-empty, it returns host-only
 * uuid and token cookies for the request's host; otherwise it returns an empty list.
 */
package com.xiaomi.evrifen.base.net;

import android.text.TextUtils;

import com.xiaomi.evrifen.manager.AccountManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class EvriFenRetrofitCookieJar implements CookieJar {

    /**
     * Response cookies are dropped, so nothing persists between requests.
     */
    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {

    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        ArrayList<Cookie> cookies = new ArrayList<>();
        if (!AccountManager.getInstance().isLogin()) return cookies;
        try {
            String decryToken = AccountManager.getInstance().getTokenDecrypt();
            if (!TextUtils.isEmpty(decryToken)){
                Cookie cookieUuid = new Cookie.Builder().hostOnlyDomain(url.host()).name("uuid").value(String.valueOf(AccountManager.getInstance().getUuid())).build();
                Cookie cookieToken = new Cookie.Builder().hostOnlyDomain(url.host()).name("token").value(decryToken).build();
                cookies.add(cookieUuid);
                cookies.add(cookieToken);
            }
        } catch (Exception e) {
            // If the account lookups throw, the request goes out with whatever list was built so
            // far, normally empty.
            e.printStackTrace();
        }
        return cookies;
    }


}
