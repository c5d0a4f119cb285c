/*
 * Exposes a platform WebViewDatabase through the library's WebViewDatabase type by forwarding each
 * clear and has-query call directly to the wrapped instance.
 */
package com.miui.webkit_api.adapter;

import com.miui.webkit_api.WebViewDatabase;

public class WebViewDatabaseAdapter extends WebViewDatabase {
    /**
     * Set only by the constructor. Every method uses it without a check, so a null argument makes
     * each call throw NullPointerException.
     */
    public android.webkit.WebViewDatabase webViewDatabase;

    public WebViewDatabaseAdapter(android.webkit.WebViewDatabase webViewDatabase) {
        this.webViewDatabase = webViewDatabase;
    }

    @Override
    public void clearFormData() {
        this.webViewDatabase.clearFormData();
    }

    @Override
    public void clearHttpAuthUsernamePassword() {
        this.webViewDatabase.clearHttpAuthUsernamePassword();
    }

    @Override
    public void clearUsernamePassword() {
        this.webViewDatabase.clearUsernamePassword();
    }

    @Override
    public boolean hasFormData() {
        return this.webViewDatabase.hasFormData();
    }

    @Override
    public boolean hasHttpAuthUsernamePassword() {
        return this.webViewDatabase.hasHttpAuthUsernamePassword();
    }

    @Override
    public boolean hasUsernamePassword() {
        return this.webViewDatabase.hasUsernamePassword();
    }
}
